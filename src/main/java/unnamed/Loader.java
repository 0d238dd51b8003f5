package unnamed;

/**
 * A TypedElement that describes a full type: a class and its type arguments.
 */
public interface Loader<T> extends TypedElement<T> {
}
