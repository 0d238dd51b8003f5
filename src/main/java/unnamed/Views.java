package unnamed;

import java.util.List;

/**
 * Bodies of the SeqLike/SetLike view and builder members the hash set and map mix in: element
 * added at either end, the tail, concatenation and mapping.
 */
public final class Views {
    private Views() {
    }

    public static void register(Object self) {
    }

    public static void install(Object self) {
    }

    public static <T> T appendedOne(Object self, Object v) {
        List<Object> xs = Delegates.elementsOf(self);
        xs.add(v);
        return (T) Delegates.bufferOf(xs);
    }

    public static <T> T prependedOne(Object self, Object v) {
        List<Object> xs = Delegates.elementsOf(self);
        xs.add(0, v);
        return (T) Delegates.bufferOf(xs);
    }

    public static <T> T tailView(Object self) {
        return (T) SeqTransforms.tail(self);
    }

    /** ++=: adds every element of that to self and returns self. */
    public static <T> T viewOf(Object self, Object that) {
        for (Object x : Delegates.elementsOf(that)) {
            Delegates.grow(self, x);
        }
        return (T) self;
    }

    /** andThen: the function that applies self, then f to its result. */
    public static <T> T mapFunction(final Object self, final Object f) {
        return (T) new FunctionBase<Object, Object>() {
            @Override
            public Object apply(Object x) {
                return Delegates.applyFn(f, Delegates.applyFn(self, x));
            }
        };
    }
}
