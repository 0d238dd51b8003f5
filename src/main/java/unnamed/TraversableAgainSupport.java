package unnamed;

/**
 * Body of isTraversableAgain for collections: they can be traversed any number of times.
 */
public final class TraversableAgainSupport {
    private TraversableAgainSupport() {
    }

    public static void init(Object self) {
    }

    public static boolean isTraversableAgain(Object self) {
        return true;
    }
}
