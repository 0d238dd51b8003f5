package unnamed;

/**
 * Tells whether an object (a type, a method, ...) is one the caller is looking for.
 */
public interface ElementMatcher<T> {
    boolean matches(T t);
}
