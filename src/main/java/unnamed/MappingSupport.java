package unnamed;

/**
 * Body of andThen for the list buffer seen as a function of the index: i -> k(self(i)).
 */
public final class MappingSupport {
    private MappingSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T mapElements(Object self, Object k) {
        return PartialFunctions.andThen(self, k);
    }
}
