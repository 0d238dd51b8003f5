/*
 * Each thread gets its own array, made on its first get, so one thread's writes into the slot are
 * never seen by another.
 */
package unnamed;

/**
 * Per-thread one-element argument array.
 */
class ThreadLocalArgs extends ThreadLocal<Object[]> {
		
	final InjectorContext owner;

	ThreadLocalArgs(InjectorContext owner) {
		this.owner = owner;
	}

	@Override
	protected Object[] initialValue() {
		return new Object[1];
	}
}
