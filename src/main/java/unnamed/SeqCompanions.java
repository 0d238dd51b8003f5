package unnamed;

/**
 * Body of the companion member: the factory whose builders make new collections of this kind.
 */
public final class SeqCompanions {
    private SeqCompanions() {
    }

    public static void init(Object self) {
    }

    public static <T> T companion(Object self) {
        return (T) Delegates.bufferCompanion();
    }
}
