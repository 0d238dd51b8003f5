package unnamed;

/**
 * Body of PartialFunction.andThen: defined where this one is, applying k to its result.
 */
public final class PartialFunctionOps {
    private PartialFunctionOps() {
    }

    public static void init(Object self) {
    }

    public static <T> T andThen(Object self, Object k) {
        return PartialFunctions.andThen(self, k);
    }
}
