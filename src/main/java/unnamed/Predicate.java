package unnamed;

/**
 * An iterable collection, compared element by element with others.
 */
public interface Predicate<A> {
    Sequence<A> iterator();
}
