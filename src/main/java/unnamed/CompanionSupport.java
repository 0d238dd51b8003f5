package unnamed;

/**
 * Body of the companion member: the factory whose builders make new collections of this kind.
 */
public final class CompanionSupport {
    private CompanionSupport() {
    }

    public static void init(Object self) {
    }

    public static <T> T companion(Object self) {
        return (T) Delegates.bufferCompanion();
    }
}
