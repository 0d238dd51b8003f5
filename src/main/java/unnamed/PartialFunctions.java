package unnamed;

/**
 * Body of PartialFunction.andThen: a partial function defined where this one is, that applies
 * this one and then k to the result.
 */
public final class PartialFunctions {
    private PartialFunctions() {
    }

    public static void init(Object self) {
    }

    public static <T> T andThen(Object self, Object k) {
        return (T) new AndThen((UnaryFunction2<Object, Object>) self, k);
    }

    static final class AndThen extends FunctionBase<Object, Object> implements PartialMapping<Object, Object> {
        private final UnaryFunction2<Object, Object> pf;
        private final Object k;

        AndThen(UnaryFunction2<Object, Object> pf, Object k) {
            this.pf = pf;
            this.k = k;
        }

        @Override
        public Object apply(Object x) {
            return Delegates.applyFn(k, pf.apply(x));
        }
    }
}
