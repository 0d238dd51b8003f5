package unnamed;

/**
 * A mutable buffer of elements.
 */
public interface Collector<A> extends KeyValue<A> {
    <U> void forEach(UnaryFunction2<A, U> f);

    /** The element at index. */
    A get2(int index);

    /** Replaces the element at index. */
    void set2(int index, Object value);

    /** Appends value and returns this buffer. */
    Collector<A> add2(A value);

    /** Removes the element at index and returns it. */
    A removeAt(int index);

    int length();

    /**
     * The elements mapped by f, collected with the builder cbf gives for this buffer (map with an
     * explicit CanBuildFrom).
     */
    default <That> That mapAll(UnaryFunction2 f, CanBuildFrom<?, ?, ?> cbf) {
        return (That) TraversableLikeSupport.map(this, f, cbf);
    }
}
