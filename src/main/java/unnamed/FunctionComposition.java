package unnamed;

/**
 * Body of andThen: a function that applies this one and then f to the result.
 */
public final class FunctionComposition {
    private FunctionComposition() {
    }

    public static void init(Object self) {
    }

    public static <T> T andThen(Object self, Object f) {
        return (T) new ComposedFunction((UnaryFunction2<Object, Object>) f, (UnaryFunction2<Object, Object>) self);
    }
}
