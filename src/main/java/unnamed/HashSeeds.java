package unnamed;

/**
 * Seed for map hashes, computed once from the string "Map".
 */
public final class HashSeeds {
    public static final HashSeeds instance = new HashSeeds();

    private final int seed = "Map".hashCode();

    private HashSeeds() {
    }

    public int seed() {
        return seed;
    }
}
