package unnamed;

/**
 * A sequence compared element by element with others.
 */
public interface Exists<A> {
    Sequence<A> iterator();
}
