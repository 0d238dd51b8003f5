/*
 * Builds a message with the time elapsed since a stored start time, computed when describe or
 * apply is called.
 */
package unnamed;

public final class DisposedRendererMessage extends Callable2 implements SerializableMarker {
	public static final long serialVersionUID = 0L;
	private final long startTime;
	
	/**
	 * Only startTime is kept; the renderer argument is not stored.
	 */
	public DisposedRendererMessage(final RenderSession renderer, final long startTime) {
		this.startTime = startTime;
	}
	
	public final String describe() {
		// Elapsed is Clock.now() minus startTime, so 1500 and 1200 give a value of 300.
		final String message = (new TextBuilder()).append("Renderer disposed in ").appendValue(NumberUtils.boxLong(Clock.now() - this.startTime)).append(" ms").toString();
		return message;
	}

	@Override
	public final Object apply() {
		return this.describe();
	}
}
