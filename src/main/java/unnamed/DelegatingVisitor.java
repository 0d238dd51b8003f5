/*
 * A surface node that passes itself to the node it is attached to, and forwards render and finish
 * calls to the process overloads of a texture.
 */
package unnamed;

public class DelegatingVisitor extends SurfaceNode implements Marker {

	private Texture delegate;

	public DelegatingVisitor(Texture delegate2) {
		delegate = delegate2;
	}

	@Override
	public void attach(LocationTable node, Coordinates target, Cursor whc) {
		node.accept(this);
	}

	@Override
	public void render(Settings2 u, Vec3 ex) {
		delegate.process(u, ex);
	}

	@Override
	public void finish(Settings2 u) {
		delegate.process(u);
	}

}
