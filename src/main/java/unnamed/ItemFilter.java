package unnamed;

/**
 * A predicate whose test is named accepts; matches asks accepts.
 */
public abstract class ItemFilter<T> extends MatchPredicate<T> {

    /** Returns true if the specified item is acceptable. */
    public abstract boolean accepts(T item);

    @Override
    public boolean matches(T item) {
        return accepts(item);
    }
}
