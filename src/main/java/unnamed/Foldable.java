package unnamed;

/**
 * Collection whose elements can be visited one after another.
 */
public interface Foldable<A> {
}
