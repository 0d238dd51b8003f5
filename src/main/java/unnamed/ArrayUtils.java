package unnamed;

import java.lang.reflect.Array;

/**
 * Auxiliary functions for arrays.
 */
public final class ArrayUtils {

    private ArrayUtils() {
        // Hide constructor. Everything is static.
    }

    /**
     * Creates a new array with the component type of {@code inputArray} and the given length.
     *
     * @param inputArray array whose component type is used
     * @param length     length of the new array
     * @param <T>        component type
     * @return the new array
     */
    public static <T> T[] newTypedArray(T[] inputArray, int length) {
        // Uses the runtime component type, so a String[] argument yields a String[] even when T is
        // inferred as Object. A null array throws NullPointerException, and a negative length
        // throws NegativeArraySizeException.
        return (T[]) Array.newInstance(inputArray.getClass().getComponentType(), length);
    }

}
