package unnamed;

/**
 * Bodies of the IndexedSeqLike trait: the collection views and the buffer copy.
 */
public final class IndexedSeqLikeSupport {
    private IndexedSeqLikeSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T thisCollection(Object self) {
        return (T) self;
    }

    public static <T> T toCollection(Object self, Object repr) {
        return (T) repr;
    }

    public static <T> T toCollector(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }
}
