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
}
