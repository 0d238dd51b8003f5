package unnamed;

/**
 * The elements of the source, each passed through the function as it is read.
 */
public final class MappedIterator<A, B> extends AbstractIterator<B> {
    private final Sequence<A> self;
    private final UnaryFunction2<A, B> f;

    public MappedIterator(Sequence<A> self, UnaryFunction2<A, B> f) {
        this.self = self;
        this.f = f;
    }

    @Override
    public boolean nonEmpty() {
        return self.nonEmpty();
    }

    @Override
    public B head() {
        return f.apply(self.head());
    }
}
