/*
 * Lazily iterates the elements of the collections that the function gives for the source's
 * elements. cur holds the iterator being drained and starts as an empty sequence, so the first
 * call to nonEmpty asks the function for elements before anything is read.
 */
package unnamed;

/**
 * Iterates, for each element of the source, the elements the function gives for it.
 */
public final class FilteredIterator<A, B> extends AbstractIterator<B> {
    private final Sequence<A> self;
    private final UnaryFunction2<A, Streamable<B>> f;
    private Sequence<B> cur;

    public FilteredIterator(Sequence<A> self, Object f) {
        this.self = self;
        this.f = (UnaryFunction2<A, Streamable<B>>) f;
        this.cur = (Sequence<B>) EmptySequences.INSTANCE.empty();
    }

    @Override
    public boolean nonEmpty() {
        // While cur is empty, the function is applied to the source's head and cur is refilled
        // from the result. The method returns false as soon as the source itself has no elements.
        while (!cur.nonEmpty()) {
            if (!self.nonEmpty()) {
                return false;
            }
            cur = f.apply(self.head()).iterator();
        }
        return true;
    }

    @Override
    public B head() {
        // Calls nonEmpty first so that cur is filled before its head is read. When nothing is
        // left, the head is taken from the empty sequence instead.
        return nonEmpty() ? cur.head() : (B) EmptySequences.INSTANCE.empty().head();
    }
}
