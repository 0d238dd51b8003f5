package unnamed;

/**
 * Builds an array of elements T.
 */
public abstract class AbstractBuilder<T> implements CanBuild<T, Object> {
}
