package unnamed;

/**
 * Body of map for the list buffer: each element mapped through f, in a new collection.
 */
public final class MappingSupport {
    private MappingSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T mapElements(Object self, Object f) {
        return (T) AnyIteration.mapWith(self, f, null);
    }
}
