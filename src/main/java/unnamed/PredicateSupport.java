package unnamed;

/**
 * Body of the element test of the list buffer: with a predicate, whether an element satisfies it;
 * with another collection, whether both hold the same elements.
 */
public final class PredicateSupport {
    private PredicateSupport() {
    }

    public static void init(Object self) {
    }

    public static boolean matches(Object self, Object p) {
        return Strings.contains(self, p);
    }
}
