package unnamed;

/**
 * The system's wall clock, in milliseconds.
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Runs the finalizers of objects already found unreachable.
     */
    public static void settle() {
        System.runFinalization();
    }
}
