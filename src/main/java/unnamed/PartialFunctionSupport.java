package unnamed;

/**
 * Body of PartialFunction.andThen for sequences and maps.
 */
public final class PartialFunctionSupport {
    private PartialFunctionSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T andThen(Object self, Object k) {
        return PartialFunctions.andThen(self, k);
    }
}
