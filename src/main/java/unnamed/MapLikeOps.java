package unnamed;

/**
 * Body of the seq member of the mutable map traits: the map itself.
 */
public final class MapLikeOps {
    private MapLikeOps() {
    }

    public static void init(Object self) {
    }

    public static <T> T seq(Object self) {
        return (T) self;
    }
}
