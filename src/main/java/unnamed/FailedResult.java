/*
 * A result holding a failure: getOrThrow() wraps the cause, get() returns null and orElse()
 * returns this.
 */
package unnamed;

class FailedResult<K, V> implements Result<K, V> {
	final Throwable cause;

	FailedResult(Throwable cause2) {
		cause = cause2;
	}

	@Override
	public V getOrThrow() {
		throw new WrappedException(cause);
	}

	@Override
	public Result<K, V> orElse(Fallback<K, V> yg) {
		return this;
	}

	@Override
	public V get() {
		return null;
	}
}
