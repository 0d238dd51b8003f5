package unnamed;

/**
 * Equality as the Scala runtime sees it: boxed numbers and characters compare by value across box
 * types, everything else by equals.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static void register(Object self) {
    }

    public static boolean areEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        if (a instanceof Number) {
            return NumberUtils.numberEquals((Number) a, b);
        }
        if (a instanceof Character) {
            return NumberUtils.charEquals((Character) a, b);
        }
        return a.equals(b);
    }
}
