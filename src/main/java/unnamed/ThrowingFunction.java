package unnamed;

/**
 * Gives the value once it is ready; problems go to errors, and failure throws LookupException.
 */
interface ThrowingFunction<T>
{
	T get(ErrorCollector errors) throws LookupException;

	default T apply(ErrorCollector errors) throws LookupException {
		return get(errors);
	}
}
