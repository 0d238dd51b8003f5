package unnamed;

/**
 * An indexed sequence.
 */
public interface ArrayIterator<A> extends KeyValue<A> {
}
