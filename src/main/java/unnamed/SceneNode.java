package unnamed;

/**
 * Scene node that renders the sub nodes
 */
public final class SceneNode extends ItemList2 {
	/** Pool used to cache rotation nodes */
	ObjectPool2<RotateNode> rotateZPool = new KeyJobProvider(this);
	/** Pool used to cache translation nodes */
	ObjectPool2<TranslateNode> translatePool = new IoProvider(this);
	/** Render context whose GL state is used when rendering */
	RenderContext renderer;

	/**
	 * Create a new scene node
	 * 
	 * @param renderer
	 *            The render context associated with this node
	 */
	public SceneNode(RenderContext renderer) {
		this.renderer = renderer;
	}

	/**
	 * @see ItemList2#clear()
	 */
	@Override
	public void clear() {
		// Return all nodes to their pools before clearing
		for (int i = 0; i < items.size(); i++) {
			items.get(i).recycle();
		}

		// Clear only after the loop, so no node is dropped without being recycled.
		super.clear();
	}

	/**
	 * @see ItemList2#rotateZ(float)
	 */
	@Override
	public void rotateZ(float offset) {
		RotateNode rot = rotateZPool.obtain();
		// Rotation by offset about the z axis (0, 0, 1).
		rot.set(offset, 0, 0, 1);

		items.add(rot);
	}

	/**
	 * @see ItemList2#translate(float, float, float)
	 */
	@Override
	public void translate(float x, float y, float z) {
		TranslateNode trans = translatePool.obtain();
		trans.set(x, y, z);

		items.add(trans);
	}

	/**
	 * @see ItemList2#begin(Settings2)
	 */
	@Override
	public void begin(Settings2 event) {
		// Push first, so end() can restore the matrix as it was before these transforms.
		renderer.gl.pushMatrix();

		for (int i = 0; i < items.size(); i++) {
			// Transforms are applied in the order they were added.
			items.get(i).apply();
		}
	}

	/**
	 * @see ItemList2#rotateY(float)
	 */
	@Override
	public void rotateY(float offset) {
		// Y rotations also come from rotateZPool, which serves rotations about every axis.
		RotateNode rot = rotateZPool.obtain();
		rot.set(offset, 0, 1, 0);

		items.add(rot);
	}

	/**
	 * @see ItemList2#end(Settings2)
	 */
	@Override
	public void end(Settings2 event) {
		// Pops the matrix pushed in begin(); each begin() needs exactly one end().
		renderer.gl.popMatrix();
	}
}
