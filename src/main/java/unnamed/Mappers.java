package unnamed;

/**
 * Body of andThen for the wrapped lists seen as functions of the index: i -> k(self(i)).
 */
public final class Mappers {
    private Mappers() {
    }

    public static void register(Object self) {
    }

    public static <T> T map(Object self, Object k) {
        return PartialFunctions.andThen(self, k);
    }
}
