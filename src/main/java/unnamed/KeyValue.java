package unnamed;

/**
 * An iterable collection.
 */
public interface KeyValue<A> {
}
