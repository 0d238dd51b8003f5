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
        return (CanBuild) map.empty();
    }

    /**
     * Adds an entry to a copy of the map.
     *
     * @param map original map
     * @param kv  entry to add
     * @return resulting map
     */
    public static <T> T plus(ParallelMapLike map, Mapping kv) {
        // Adds the entry to map.copy() and not to map. If the result is not a MapResult, the cast
        // throws ClassCastException.
        return (T) map.copy().addEntry(kv);
    }

    /**
     * Removes a key from a copy of the map.
     *
     * @param map original map
     * @param n   key of the entry to remove
     * @return resulting map
     */
    public static <T> T minus(ParallelMapLike map, Object n) {
        // Same pattern as plus: removes the key from map.copy() and casts the result.
        return (T) map.copy().removeKey(n);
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
    public static <T> T rebuild(ParallelMapLike map) {
        // Gives the map's repr to its parallel builder as the source. Both casts throw if the
        // runtime types do not match.
        return (T) ((GrowableTarget) map.empty()).growAll((Builder) map);
    }

    /**
     * Returns the map's representation.
     *
     * @param map map to read
     * @return representation of the map
     */
    public static <T> T repr(ParallelMapLike map) {
        return (T) map;
    }

    /**
     * Initializer; does nothing.
     *
     * @param map map to initialize
     */
    public static void init(ParallelMapLike map) {
    }

    public static CanBuild newBuilder(ParallelMapLike map) {
        return parallelBuilder(map);
    }

    public static <T> T withEntry(ParallelMapLike map, Mapping kv) {
        return plus(map, kv);
    }

    public static <T> T withKey(ParallelMapLike map, Object key) {
        return minus(map, key);
    }

    public static <T> T cloneMap(ParallelMapLike map) {
        return rebuild(map);
    }

    public static <T> T result(ParallelMapLike map) {
        return repr(map);
    }

}
