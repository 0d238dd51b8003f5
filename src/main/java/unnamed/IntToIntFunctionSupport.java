package unnamed;

/**
 * Shared behaviour of IntToIntFunction: the int entry point goes through the boxed apply, and
 * andThen/compose chain two functions with ComposedFunction.
 */
public abstract class IntToIntFunctionSupport {

    public static void init(IntToIntFunction f) {
    }

    public static int applyInt(IntToIntFunction f, int v1) {
        return FunctionCombinators.mapIntToInt(f, v1);
    }

    /** f first, then g. */
    public static <A> UnaryFunction2<Object, A> andThen(IntToIntFunction f, UnaryFunction2<Object, A> g) {
        return FunctionChaining.chain(f, g);
    }

    public static <A> UnaryFunction2<Object, A> andThenIntInt(IntToIntFunction f, UnaryFunction2<Object, A> g) {
        return andThen(f, g);
    }

    /** g first, then f. */
    public static <A> UnaryFunction2<A, Object> compose(IntToIntFunction f, UnaryFunction2<A, Object> g) {
        return UnaryFunctionSupport.compose(f, g);
    }

    public static <A> UnaryFunction2<A, Object> composeIntInt(IntToIntFunction f, UnaryFunction2<A, Object> g) {
        return compose(f, g);
    }
}
