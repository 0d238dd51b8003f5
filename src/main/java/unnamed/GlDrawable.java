package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL drawables.
 * 
 */
@SingleInstance
public class GlDrawable extends DrawableBase implements GlConfig, Logging
{
	private final InstanceProvider<Context> model;
	
	/**
	 * Volatile, so a thread that sees bit 0 set also sees the logger written before it.
	 */
	public volatile int cacheFlags;
	private ResultObserver logger;

	@Flagged
	public GlDrawable(InstanceProvider<Context> model)
	{
		super(model);
		this.model = model;
		
		LoggingSupport.init(this);
	}
	
	// **************************************** OVERRIDES ****************************************

	/** {@inheritDoc} */
	@Override
	public RenderContext2 draw(GL10 gl)
	{
		Predef.instance.requireWith(getModel().get() != null, new DrawableRequirement(this));
		return super.draw(gl);
	}
	
	// **************************************** INTERFACE METHODS ****************************************

	public InstanceProvider<Context> getModel()
	{
		return model;
	}
	
	/** Creates the logger on first use; bit 0 of the flags marks it as created. */
	@Override
	public ResultObserver log()
	{
		// Double-checked locking: the lock is taken only until the logger exists, and the second
		// check stops two threads from both creating it.
		if ((cacheFlags & 0x01) == 0)
		{
			synchronized (this)
			{
				if ((cacheFlags & 0x01) == 0)
				{
					logger = LoggingSupport.createLogger(this);
					cacheFlags |= 0x01;
				}
				Unit unit = Unit.INSTANCE;
			}
		}
		return logger;
	}
}
