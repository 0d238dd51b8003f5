/*
 * A task that flushes its owner's writer: run, apply and apply$mcV$sp all end in
 * owner.writer.flush(), and apply then returns Unit.INSTANCE.
 */
package unnamed;

public final class FlushTask extends Base implements SerializableMarker {
	private final Owner owner;
	public static final long VERSION = 0;

	public FlushTask(Owner owner) {
		super();
		// A null owner fails here rather than later, when the task runs.
		if (owner == null)
			throw new NullPointerException();
		this.owner = owner;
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
		owner.writer.flush();
	}
}
