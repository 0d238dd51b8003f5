/*
 * A task that passes a stored exception to the fatal-error callback of the renderer's host. run
 * and apply both end in apply$mcV$sp, which makes that one call.
 */
package unnamed;

public final class ErrorDispatch extends Base implements SerializableMarker {
	public static final long serialVersionUID = 0L;
	private final Gles20ProbeRenderer renderer;
	private final Exception error;
	
	public ErrorDispatch(final Gles20ProbeRenderer renderer, final Exception error) {
		// A null renderer fails here at construction rather than when the task runs; the error is
		// not checked.
		if(renderer == null) {
			throw new NullPointerException();
		}
		this.renderer = renderer;
		this.error = error;
	}

	@Override
	public final void run() {
		this.apply$mcV$sp();
	}

	@Override
	public final Object apply() {
		this.run();
		return Unit.VALUE;
	}

	@Override
	public void apply$mcV$sp() {
		this.renderer.getHost().getCallbacks().onFatal(this.error);
	}
}
