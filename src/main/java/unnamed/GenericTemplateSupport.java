package unnamed;

/**
 * Bodies of the GenericTraversableTemplate trait: builders come from the companion.
 */
public final class GenericTemplateSupport {
    private GenericTemplateSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T newBuilder(Object self) {
        return (T) ((Sequence3<?, ?>) self).companion().newBuilder();
    }

    public static <T> T pairs(Object self) {
        return newBuilder(self);
    }
}
