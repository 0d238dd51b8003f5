package unnamed;

/**
 * Tells whether a converter handles a type.
 */
public interface TypeMatcher {
    boolean canConvert(Class type);
}
