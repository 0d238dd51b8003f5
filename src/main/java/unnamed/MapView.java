package unnamed;

/**
 * A map from A to B: a partial function from keys to values whose entries can be traversed.
 */
public interface MapView<A, B> extends PartialMapping<A, B>, PairType<A, B>, Builder<Mapping<A, B>> {
    /** The number of entries. */
    @Override
    int size();

    /**
     * This map without the entry for key. This default copies the other entries into a new
     * immutable hash map; maps with a cheaper removal override it.
     */
    default MapView<A, B> without(final Object key) {
        final Holder acc = new Holder(Empties.INSTANCE.<A, B>empty());
        foreach(new FunctionBase<Mapping<A, B>, Object>() {
            @Override
            public Object apply(Mapping<A, B> kv) {
                if (!Comparisons.areEqual(kv.key(), key)) {
                    acc.value = ((HashTrieMap<A, B>) acc.value).insert(kv);
                }
                return Unit.INSTANCE;
            }
        });
        return (MapView<A, B>) acc.value;
    }
}
