package unnamed;

/**
 * The elements of an iterator, whose first elements were already skipped, up to the end of a
 * slice. A negative remaining count means no upper bound.
 */
public final class SlicedIterator<A> extends AbstractIterator<A> {
    private final Sequence<A> self;
    private int remaining;

    public SlicedIterator(Sequence<A> self, int until, int lo) {
        this.self = self;
        this.remaining = until - lo;
    }

    @Override
    public boolean nonEmpty() {
        return remaining != 0 && self.nonEmpty();
    }

    @Override
    public A head() {
        if (remaining > 0) {
            remaining--;
            return self.head();
        } else if (remaining < 0) {
            return self.head();
        }
        return (A) EmptySequences.INSTANCE.empty().head();
    }
}
