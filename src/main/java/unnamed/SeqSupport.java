package unnamed;

/**
 * Body of the seq member: the sequence itself.
 */
public final class SeqSupport {
    private SeqSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T seq(Object self) {
        return (T) self;
    }
}
