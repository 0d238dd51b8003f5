package unnamed;

/**
 * A collection that can be iterated any number of times.
 */
public interface Context2<A> extends Exists<A> {
}
