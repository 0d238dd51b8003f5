package unnamed;

/**
 * True for an entry of map whose key that maps to an equal value.
 */
public final class ContainsPredicate<A, B> extends FunctionBase<Mapping<A, B>, Object> implements SerializableMarker {
    private final MultiMap<A, B, ?> map;
    private final PairType<A, B> that;

    public ContainsPredicate(MultiMap<A, B, ?> map, PairType<A, B> that) {
        this.map = map;
        this.that = that;
    }

    @Override
    public Object apply(Mapping<A, B> entry) {
        Maybe<B> found = that.valuesFor(entry.key());
        B value = entry.value();
        B other = found.isEmpty() ? null : found.get();
        boolean same = !found.isEmpty() && Comparisons.areEqual(value, other);
        return NumberUtils.boxBoolean(same);
    }
}
