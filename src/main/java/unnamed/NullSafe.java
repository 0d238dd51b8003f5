package unnamed;

/**
 * Comparisons that accept null on either side.
 */
final class NullSafe {
    private NullSafe() {
    }

    /** True when both are null or a equals b. */
    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
