package unnamed;

/**
 * OpenGL render context provider.
 * 
 */
public interface GlContextProvider extends Source<GlObject>
{
	/**
	 * Get the current context.
	 * 
	 * @return context
	 */
	RenderContext getContext();

	/**
	 * Sets the context.
	 * 
	 * @param context
	 *            new context
	 */
	void setContext(RenderContext context);
}
