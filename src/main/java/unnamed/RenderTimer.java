/*
 * Builds a message with the milliseconds elapsed since the start time given to the constructor.
 * apply returns it, computing it again on each call.
 */
package unnamed;

public final class RenderTimer extends Callable2 implements SerializableMarker {

	private final long startMillis;

	public static final long EPOCH = 0;

	public RenderTimer(RenderContext context, long startMillis) {
		this.startMillis = startMillis;
	}

	public final String describe() {
		return new TextBuilder().append("Renderer prepared in ")
				.append(NumberUtils.boxLong(Clock.currentMillis() - startMillis))
				.append(" ms")
				.toString();
	}

	@Override
	public final Object apply() {
		return describe();
	}
}
