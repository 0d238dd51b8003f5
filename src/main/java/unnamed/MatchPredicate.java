package unnamed;

/**
 * Tells whether a value of type T is accepted.
 */
public abstract class MatchPredicate<T> implements ElementMatcher<T> {

    public abstract boolean matches(T t);
}
