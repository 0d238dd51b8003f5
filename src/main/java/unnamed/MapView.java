package unnamed;

/**
 * A map from A to B: a partial function from keys to values whose entries can be traversed.
 */
public interface MapView<A, B> extends PartialMapping<A, B>, PairType<A, B>, Builder<Mapping<A, B>> {
    /** The number of entries. */
    @Override
    int size();
}
