/*
 * A task that passes the stored renderer info to the success callback of the renderer's host. run
 * and apply both end in apply$mcV$sp, which makes that one call.
 */
package unnamed;

import com.renvonix.quadrant.util.Gles20RendererInfo;

public final class RendererDispatch extends Base implements SerializableMarker {
	public static final long serialVersionUID = 0L;
	private final Gles20ProbeRenderer renderer;
	private final Gles20RendererInfo listener;
	
	public RendererDispatch(final Gles20ProbeRenderer renderer, final Gles20RendererInfo listener) {
		// A null renderer fails here at construction rather than when the task runs; the listener
		// is not checked.
		if(renderer == null) {
			throw new NullPointerException();
		}
		this.renderer = renderer;
		this.listener = listener;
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
		// The info is forwarded to onSuccess as given, even if null.
		this.renderer.getHost().getCallbacks().onSuccess(this.listener);
	}
}
