/*
 * One shared instance offers cloneArray, which tests the argument against Object[] and each of the
 * eight primitive array types in turn and returns a clone of the first type that matches.
 */
package unnamed;

/**
 * Shallow copies of arrays of any element type.
 */
public final class ArrayCloner {
    public static final ArrayCloner INSTANCE = new ArrayCloner();

    private ArrayCloner() {
    }

    public Object cloneArray(Object xs) {
        if (xs instanceof Object[]) {
            return ((Object[]) xs).clone();
        } else if (xs instanceof int[]) {
            return ((int[]) xs).clone();
        } else if (xs instanceof double[]) {
            return ((double[]) xs).clone();
        } else if (xs instanceof long[]) {
            return ((long[]) xs).clone();
        } else if (xs instanceof float[]) {
            return ((float[]) xs).clone();
        } else if (xs instanceof char[]) {
            return ((char[]) xs).clone();
        } else if (xs instanceof byte[]) {
            return ((byte[]) xs).clone();
        } else if (xs instanceof short[]) {
            return ((short[]) xs).clone();
        } else if (xs instanceof boolean[]) {
            return ((boolean[]) xs).clone();
        }
        // Anything that is not an array reaches this throw, null included, since instanceof is
        // false for null.
        throw new IllegalArgumentException("Not an array: " + xs);
    }
}
