/*
 * A task that calls invalidate on its target each time it runs: run, apply and apply$mcV$sp all
 * lead there, and apply returns Unit.INSTANCE.
 */
package unnamed;

public final class InvalidateTask extends Base implements SerializableMarker {
	public static final long VERSION = 0;
	private final Owner target;

	public InvalidateTask(Owner target) {
		super();
		if (target == null)
			throw new NullPointerException();
		this.target = target;
	}

	@Override
	public final void run() {
		apply$mcV$sp();
	}
	@Override
	public final Object apply() {
		run();
		return Unit.INSTANCE;
	}
	@Override
	public void apply$mcV$sp() {
		target.invalidate();
	}
}
