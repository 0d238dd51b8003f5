package unnamed;

/**
 * Bodies of the immutable IndexedSeq trait: an immutable indexed sequence is its own seq.
 */
public final class ImmutableIndexedSupport {
    private ImmutableIndexedSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T seqImmutable(Object self) {
        return (T) self;
    }

    public static <T> T toImmutableIndexed(Object self) {
        return (T) self;
    }
}
