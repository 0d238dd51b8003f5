package unnamed;

/**
 * Body of isTraversableAgain: collections can be traversed again, iterators cannot.
 */
public final class TraversalSupport {
    private TraversalSupport() {
    }

    public static void init(Object self) {
    }

    public static boolean isTraversableAgain(Object self) {
        return Delegates.againOf(self);
    }
}
