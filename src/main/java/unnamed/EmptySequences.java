package unnamed;

/**
 * Factory of iterators: the empty iterator and iterators built from a start value.
 */
public final class EmptySequences {
    public static final EmptySequences INSTANCE = new EmptySequences();

    private EmptySequences() {
    }

    /** The iterator with no elements; its head() throws. */
    public <A> Sequence<A> empty() {
        return (Sequence<A>) (Sequence<?>) EmptySeq.INSTANCE;
    }

    /** The endless iterator start, f(start), f(f(start)), ... */
    public <A> Sequence<A> iterate(final A start, final UnaryFunction2<A, A> f) {
        return new AbstractIterator<A>() {
            private boolean first = true;
            private A acc = start;

            @Override
            public boolean nonEmpty() {
                return true;
            }

            @Override
            public A head() {
                if (first) {
                    first = false;
                } else {
                    acc = f.apply(acc);
                }
                return acc;
            }
        };
    }
}
