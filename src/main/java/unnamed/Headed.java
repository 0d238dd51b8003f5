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

    /** A single-pass sequence over the elements of this stream. */
    public Sequence<A> iterator() {
        return new HeadedSequence<>(this);
    }

    /** The elements that satisfy p, in order; the rest of the result is filtered when first asked for. */
    public Headed<A> filter(UnaryFunction2<A, Object> p) {
        Headed<A> rest = this;
        while (!rest.isEmpty() && !NumberUtils.unboxBoolean(p.apply(rest.head()))) {
            rest = rest.resolve();
        }
        if (rest.isEmpty()) {
            return (Headed<A>) EmptyStream.INSTANCE;
        }
        return new ResolvedValue<A>(rest.head(), new KeyedLookup(rest, p));
    }

    /** The companion that builds streams. */
    public Value companion() {
        return HeadedFactory.INSTANCE;
    }

    /**
     * This stream followed by the one rest computes. rest is asked for only when the walk reaches
     * the end of this stream.
     */
    public Headed<A> append(final Filter<? extends Headed<A>> rest) {
        if (isEmpty()) {
            return rest.apply();
        }
        final Headed<A> self = this;
        return new ResolvedValue<A>(head(), new Filter<Headed<A>>() {
            @Override
            public Headed<A> apply() {
                return self.resolve().append(rest);
            }
        });
    }

    /**
     * This stream followed by the elements of that. With the stream factory's builder the result is
     * a stream whose rest is joined when first asked for; any other factory builds the result
     * at once.
     */
    public Object concat(Streamable<A> that, CanBuildFrom bf) {
        if (bf instanceof DefaultFontProvider) {
            if (isEmpty()) {
                return that.headed();
            }
            return new ResolvedValue<A>(head(), new DeferredValue2(this, that));
        }
        return SeqOps.concat(this, that, bf);
    }
}
