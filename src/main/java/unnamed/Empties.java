package unnamed;

/**
 * The shared empty immutable hash map and the factory of builders for hash maps.
 */
public final class Empties {
    public static final Empties INSTANCE = new Empties();

    private final HashTrieMap<Object, Object> empty = new HashTrieMap<Object, Object>();

    private Empties() {
    }

    public <A, B> HashTrieMap<A, B> empty() {
        return (HashTrieMap<A, B>) (HashTrieMap) empty;
    }

    /** Builders that start from the empty map and add each given pair. */
    public CanBuildFrom emptyBuilder() {
        return new CanBuildFrom() {
            @Override
            public CanBuild apply(Object from) {
                return empty().lazyView();
            }
        };
    }
}
