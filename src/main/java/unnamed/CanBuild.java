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

    /**
     * Reserves room for the size of coll plus delta when coll is an indexed collection, whose size
     * is cheap to know; otherwise does nothing.
     */
    default void sizeHint(Object coll, int delta) {
        if (coll instanceof IndexedCollection && coll instanceof Builder) {
            sizeHint(((Builder<?>) coll).size() + delta);
        }
    }

    /** The delta sizeHint(coll, delta) uses when the caller has none: 0. */
    default int defaultDelta() {
        return 0;
    }

    /** Adds every element of xs and returns this builder. */
    default CanBuild<Elem, To> addAll(Builder<? extends Elem> xs) {
        ((Builder<Elem>) xs).foreach(new FunctionBase<Elem, Object>() {
            @Override
            public Object apply(Elem elem) {
                return append(elem);
            }
        });
        return this;
    }

    /** Adds every element of xs in order and returns this builder. */
    default CanBuild<Elem, To> buildFrom(Chainable<? extends Elem> xs) {
        Sequence<? extends Elem> it = xs.iterator();
        while (it.nonEmpty()) {
            append(it.head());
        }
        return this;
    }
}
