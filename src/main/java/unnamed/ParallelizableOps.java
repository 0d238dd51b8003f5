package unnamed;

/**
 * Body of par: the elements in a collection of their own, processed in order.
 */
public final class ParallelizableOps {
    private ParallelizableOps() {
    }

    public static void init(Object self) {
    }

    public static <T> T par(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
