package unnamed;

import com.renvonix.quadrant.util.RenderResult;

public final class RendererDispatch extends Base implements SerialFunction {
	public static final long serialVersionUID = 0L;
	private final GlRenderer2 renderer;
	private final RenderResult listener;
	
	public RendererDispatch(final GlRenderer2 renderer, final RenderResult listener) {
		// A null renderer fails here, at construction, instead of later when the callback runs.
		if(renderer == null) {
			throw new NullPointerException();
		}
		this.renderer = renderer;
		this.listener = listener;
	}

	@Override
	public final void invoke() {
		this.apply$mcV$sp();
	}

	@Override
	public final Object apply() {
		this.invoke();
		return Unit.VALUE;
	}

	@Override
	public void apply$mcV$sp() {
		// The listener is forwarded to onResult as given, even if null.
		this.renderer.getHost().getCallbacks().onResult(this.listener);
	}
}
