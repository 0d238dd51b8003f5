/*
 * Switches one OpenGL capability on or off through the context's GL object. After each switch it
 * asks the context to log any error under a label such as glEnable(name); both labels are built
 * once in the constructor. The three-argument constructor starts with the capability disabled.
 */
package unnamed;

/**
 * An OpenGL enabling capability.
 * 
 */
public class GlCapability extends ToggleState
{
	final RenderContext context;
	protected int capability;
	protected String name;
	protected String enableCall;
	protected String disableCall;

	public GlCapability(RenderContext context, int capability, String name)
	{
		this(context, capability, name, false);
	}
	
	public GlCapability(RenderContext context, int capability, String name, boolean defaultEnabled)
	{
		super(defaultEnabled);

		this.context = context;
		this.capability = capability;
		this.name = name;
		this.enableCall = "glEnable(" + name + ")";
		this.disableCall = "glDisable(" + name + ")";
	}

	@Override
	protected void disable()
	{
		context.gl.glDisable(capability);
		context.logError(disableCall);
	}

	@Override
	protected void enable()
	{
		context.gl.glEnable(capability);
		context.logError(enableCall);
	}
}
