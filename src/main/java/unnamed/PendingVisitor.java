package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Handles results directly and collects frames as pending entries that are committed or rolled
 * back in bulk.
 */
class PendingVisitor extends RequestProcessor {
	private final List<PendingEntry> pending = ListFactory.newList();
	private final InitializationState sink;

	PendingVisitor(final ErrorCollector errorMessage, final InitializationState sink) {
		super(errorMessage);
		this.sink = sink;
	}

	@Override
	public Boolean visitResult(final Binding binding) {
		Set types;
		try {
			types = binding.getTypes();
		} catch (final ConfigurationException e) {
			this.errors.merge(e.getErrors());
			types = (Set) e.getPartialValue();
		}

		this.sink.register(this.context, binding.getInstance(), binding.getSource(), types);
		return true;
	}

	@Override
	public Boolean visitFrame(final FrameRequest frame) {
		// Frames are only queued here; nothing takes effect until commitAll or rollbackAll.
		this.pending.add(new PendingEntry(this, this.context, frame));
		return true;
	}

	/**
	 * Commits every pending entry.
	 */
	public void commitAll() {
		// Entries are committed in the order they were visited.
		for (final PendingEntry pendingModule : this.pending) {
			pendingModule.commit();
		}
	}

	/**
	 * Rolls back every pending entry.
	 */
	public void rollbackAll() {
		for (final PendingEntry module : this.pending) {
			module.rollback();
		}
	}
}
