package unnamed;

/**
 * Static helpers for {@link ParallelMapLike}.
 */
public abstract class MapHelpers {
    /**
     * Returns the parallel builder of a map.
     *
     * @param map map to get the builder of
     * @return parallel builder for the map
     */
    public static CanBuild parallelBuilder(ParallelMapLike map) {
        return (CanBuild) map.parallelBuilder();
    }

    /**
     * Adds an entry to a copy of the map.
     *
     * @param map original map
     * @param kv  entry to add
     * @return resulting map
     */
    public static MapResult plus(ParallelMapLike map, Mapping kv) {
        // Adds the entry to map.copy() and not to map. If the result is not a MapResult, the cast
        // throws ClassCastException.
        return (MapResult) map.copy().plus(kv);
    }

    /**
     * Removes a key from a copy of the map.
     *
     * @param map original map
     * @param n   key of the entry to remove
     * @return resulting map
     */
    public static MapResult minus(ParallelMapLike map, Object n) {
        // Same pattern as plus: removes the key from map.copy() and casts the result.
        return (MapResult) map.copy().minus(n);
    }

    /**
     * Adds an entry in the map.
     *
     * @param map map to update
     * @param k   key of the new entry
     * @param v   value of the new entry
     */
    public static void put(ParallelMapLike map, Object k, Object v) {
        // Unlike plus, this changes the given map in place by adding a new Mapping.
        map.addEntry(new Mapping(k, v));
    }

    /**
     * Feeds the map's representation into its parallel builder.
     *
     * @param map map to rebuild
     * @return result of the builder
     */
    public static MapResult rebuild(ParallelMapLike map) {
        // Gives the map's repr to its parallel builder as the source. Both casts throw if the
        // runtime types do not match.
        return (MapResult) ((ElementSink) map.parallelBuilder()).growAll((Builder) map.repr());
    }

    /**
     * Returns the map's representation.
     *
     * @param map map to read
     * @return representation of the map
     */
    public static MapResult repr(ParallelMapLike map) {
        return (MapResult) map.repr();
    }

    /**
     * Initializer; does nothing.
     *
     * @param map map to initialize
     */
    public static void init(ParallelMapLike map) {
    }

}
