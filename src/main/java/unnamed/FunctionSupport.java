package unnamed;

/**
 * Body of andThen: a function that applies this one and then f to the result.
 */
public final class FunctionSupport {
    private FunctionSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T chain(Object self, Object f) {
        return (T) new ComposedFunction((UnaryFunction2<Object, Object>) f, (UnaryFunction2<Object, Object>) self);
    }
}
