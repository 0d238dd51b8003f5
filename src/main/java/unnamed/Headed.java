package unnamed;

/**
 * A lazy stream: the head is known, the rest is computed when first asked for.
 */
public abstract class Headed<A> {
    public abstract boolean isEmpty();

    /** The first element; throws on the empty stream. */
    public abstract A getValue();

    /** The rest of the stream; throws on the empty stream. */
    public abstract Object getResolved();

    /** Whether the rest has already been computed. */
    public abstract boolean isResolved();

    public Headed<A> resolve() {
        return (Headed<A>) getResolved();
    }

    public Headed<A> headed() {
        return this;
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    public A head() {
        return getValue();
    }

    public A first() {
        return getValue();
    }

    public Object getTail() {
        return getResolved();
    }

    public Headed<A> toStream() {
        return this;
    }
}
