package unnamed;

/**
 * OpenGL render context provider.
 * 
 */
public interface GlContextProvider extends ContextProvider<RenderContext>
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
