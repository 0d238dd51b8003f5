package unnamed;

/**
 * Supplies a typed value.
 */
public interface ValueSupplier2<T> extends ValueProxy {

	/**
	 * Returns the underlying value.
	 */
	public T value();
}
