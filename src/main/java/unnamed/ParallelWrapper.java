package unnamed;

/**
 * Builds a map by adding each entry to the map built so far, starting from the given (usually
 * empty) map.
 */
public final class ParallelWrapper<A, B> implements CanBuild<Mapping<A, B>, MultiMap<A, B, ?>> {
    private final MultiMap<A, B, ?> empty;
    private MultiMap<A, B, ?> elems;

    public ParallelWrapper(Object empty) {
        this.empty = (MultiMap<A, B, ?>) empty;
        this.elems = this.empty;
    }

    @Override
    public ParallelWrapper<A, B> append(Mapping<A, B> kv) {
        elems = (MultiMap<A, B, ?>) elems.updated(kv);
        return this;
    }

    @Override
    public MultiMap<A, B, ?> result() {
        return elems;
    }
}
