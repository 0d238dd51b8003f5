package unnamed;

/**
 * Makes options from values that may be null.
 */
public final class OptionalFactory {
    public static final OptionalFactory INSTANCE = new OptionalFactory();

    private OptionalFactory() {
    }

    /**
     * Empty for null, otherwise an option holding x.
     */
    public <A> Maybe<A> wrap(A x) {
        return x == null ? (Maybe<A>) OptionNone.INSTANCE : new Some<>(x);
    }

    /**
     * The option's value as a sequence: empty, or the one value.
     */
    public <A> Sequence<A> unwrap(Maybe<A> opt) {
        return opt.isEmpty() ? EmptySequences.INSTANCE.<A>empty() : new ArraySequence<A>(new Object[] { opt.get() });
    }
}
