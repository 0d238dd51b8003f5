package unnamed;

/**
 * Supplies a typed value.
 */
public interface ValueSupplier2<T> extends ValueHolder {

	/**
	 * Returns the underlying value.
	 */
	@Override
	public T value();
}
