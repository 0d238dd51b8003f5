package unnamed;

/**
 * A collection that elements can be added to one at a time.
 */
public interface GrowableTarget<A> {
    /** Adds one element and returns this collection. */
    GrowableTarget<A> addObject(Object elem);

    /** Adds every element of xs and returns this collection. */
    default GrowableTarget<A> growAll(Builder xs) {
        return Listeners.listen(this, xs);
    }
}
