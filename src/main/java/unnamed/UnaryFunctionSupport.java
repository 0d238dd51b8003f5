package unnamed;

/**
 * Bodies of the Function1 trait: the Int-specialised applies box the argument, apply the
 * function and unbox the result; compose applies g first.
 */
public final class UnaryFunctionSupport {
    private UnaryFunctionSupport() {
    }

    public static void init(Object self) {
    }

    public static int applyIntToInt(Object self, int v1) {
        return FunctionCombinators.mapIntToInt((UnaryFunction2) self, v1);
    }

    public static void applyIntToVoid(Object self, int v1) {
        FunctionCombinators.invokeInt((UnaryFunction2) self, v1);
    }

    public static boolean applyIntToBoolean(Object self, int v1) {
        return FunctionCombinators.testInt((UnaryFunction2) self, v1);
    }

    public static <T> T compose(Object self, Object g) {
        return (T) new ComposedFunction((UnaryFunction2<Object, Object>) self, (UnaryFunction2<Object, Object>) g);
    }
}
