/*
 * The of method wraps any object in a View that keeps only a reference to it. The View hands every
 * traversal, emptiness test, search and printing to Delegates and Strings at call time. It is also
 * a one-element product whose element is the wrapped object.
 */
package unnamed;

/**
 * Body of the view member of the list buffer: a view that reads the buffer's current elements
 * each time it is traversed, so later changes to the buffer show through.
 */
public final class CombinedViews {
    private CombinedViews() {
    }

    public static void init(Object self) {
    }

    public static <T> T of(Object self) {
        return (T) new View<Object>(self);
    }

    static final class View<A> implements CombinedView<A> {
        private final Object underlying;

        View(Object underlying) {
            this.underlying = underlying;
        }

        @Override
        public <U> void foreach(UnaryFunction2<A, U> f) {
            Delegates.eachFn(underlying, f);
        }

        @Override
        public boolean isEmpty() {
            return Delegates.emptyOf(underlying);
        }

        @Override
        public boolean exists(UnaryFunction2<A, Object> p) {
            return Strings.exists(underlying, p);
        }

        @Override
        public Maybe<A> filter(UnaryFunction2<A, Object> p) {
            // Returns the first element satisfying p, as Strings.find finds it, rather than a
            // filtered collection.
            return (Maybe<A>) (Maybe<?>) Strings.find(underlying, p);
        }

        @Override
        public Builder<A> seq() {
            return this;
        }

        @Override
        public Headed<A> headed() {
            // The elements are read from the wrapped object when headed is called, then turned
            // into a stream.
            return Delegates.streamOf(Delegates.elementsOf(underlying));
        }

        @Override
        public int productArity() {
            return 1;
        }

        @Override
        public Object productElement(int n) {
            // Index 0 is the only valid index, matching a productArity of 1.
            if (n != 0) {
                throw new IndexOutOfBoundsException(String.valueOf(n));
            }
            return underlying;
        }

        @Override
        public boolean canEqual(Object that) {
            // Any two Views count as comparable, whatever they wrap.
            return that instanceof View;
        }

        @Override
        public String toString() {
            return Delegates.mkStr(underlying, "View(", ", ", ")");
        }
    }
}
