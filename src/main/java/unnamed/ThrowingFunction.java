package unnamed;

/**
 * Reads one value from the reader and may fail with LookupException.
 */
interface ThrowingFunction<T>
{
	T read(TokenReader reader) throws LookupException;
}
