package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL drawables.
 * 
 */
@Managed
public class GlDrawable extends DrawableBase implements GlRenderable, MeshHolder
{
	private final DrawableModel model;
	
	/**
	 * Volatile, so a thread that sees bit 0 set also sees the mesh written before it.
	 */
	public volatile int cacheFlags;
	private Mesh cachedMesh;

	@Flagged
	public GlDrawable(DrawableModel model)
	{
		super(model);
		this.model = model;
		
		MeshSupport.attach(this);
	}
	
	// **************************************** OVERRIDES ****************************************

	/** {@inheritDoc} */
	@Override
	public RenderContext2 draw(GL10 gl)
	{
		Registry2.instance.requireWith(getModel().getContent() != null, new DrawableRequirement(this));
		return super.draw(gl);
	}
	
	// **************************************** INTERFACE METHODS ****************************************

	public DrawableModel getModel()
	{
		return model;
	}
	
	/** Creates the mesh on first use; bit 0 of the flags marks it as created. */
	@Override
	public Mesh getCachedMesh()
	{
		// Double-checked locking: the lock is taken only until the mesh exists, and the second
		// check stops two threads from both creating it.
		if ((cacheFlags & 0x01) == 0)
		{
			synchronized (this)
			{
				if ((cacheFlags & 0x01) == 0)
				{
					cachedMesh = MeshSupport.createMesh(this);
					cacheFlags |= 0x01;
				}
				UnitValue unit = UnitValue.INSTANCE;
			}
		}
		return cachedMesh;
	}
}
