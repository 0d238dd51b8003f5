package unnamed;

/**
 * Builds a collection of type To from elements added one after the other.
 */
public interface CanBuild<Elem, To> {
    /** Adds one element and returns this builder. */
    CanBuild<Elem, To> append(Elem elem);

    /** The collection built from the elements added so far. */
    To result();

    /** Reserves room for the given number of elements; the default does nothing. */
    default void sizeHint(int size) {
    }

    default void reserve(int size) {
        sizeHint(size);
    }

    default To build() {
        return result();
    }
}
