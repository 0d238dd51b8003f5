package unnamed;

/**
 * A map whose generic operations live in MapHelper: lookup, defaults, string form, values and
 * copies all go through the members below.
 */
public interface KeyedCollection<A, B> extends MapView<A, B> {
    /** The number of entries. */
    @Override
    int size();

    /** The entries, one pass. */
    Sequence<Mapping<A, B>> iterator();

    /** The empty map of the same kind. */
    Object seqView();

    /** What a lookup of an absent key answers; the MapHelper version throws. */
    Object missingKey(Object key);

    /** The map itself, as its own representation. */
    default Object reprValue() {
        return this;
    }

    /** The value stored under key, if any. */
    default Maybe<B> get(Object key) {
        return valuesFor((A) key);
    }

    /** The values, in entry order. */
    default Builder<B> valueCollection() {
        java.util.List<B> values = new java.util.ArrayList<>();
        Sequence<Mapping<A, B>> it = iterator();
        while (it.nonEmpty()) {
            values.add(it.head().second());
        }
        return ConsList.fromList(values);
    }

    /** Adds every entry to dest. */
    default void copyToBuffer(Collector dest) {
        Sequence<Mapping<A, B>> it = iterator();
        while (it.nonEmpty()) {
            dest.add2(it.head());
        }
    }
}
