/*
 * Static helpers for arrays that compare Comparable arrays element by element, compare float[][]
 * row by row, and deep-copy float[][] so the copy shares no rows with the source.
 */
package unnamed;

import java.util.Arrays;

/**
 * Some additional array utility methods.
 */
public class ArrayUtils2 {

	private ArrayUtils2() {
	}

	/**
	 * Compare two arbitrary arrays whose items implement Comparable.
	 */
	public static int compareArrays(Comparable[] array1, Comparable[] array2) {
		int minLength = Math.min(array1.length, array2.length);
		for (int i = 0; i < minLength; i++) {
			Comparable o1 = array1[i];
			Comparable o2 = array2[i];
			// Two null entries count as equal and are skipped, while a single null sorts after any
			// non-null value.
			if (o1 != null || o2 != null) {
				if (o1 == null) {
					return 1;
				}
				if (o2 == null) {
					return -1;
				}
				int diff = o1.compareTo(o2);
				if (diff != 0) {
					return diff;
				}
			}
		}
		// Only the first minLength positions are compared, so arrays that differ only in length
		// give 0.
		return 0;
	}
	
	/**
	 * A deep equals method for float[][].
	 */
	public static boolean equalsDeep(float[][] array1, float[][] array2) {
		if (array1 == null) {
			return array2 == null;
		}
		if (array2 == null) {
			return false;
		}
		if (array1.length != array2.length) {
			return false;
		}
		for (int i = 0; i < array1.length; i++) {
			// Arrays.equals also treats two null rows as equal.
			if (!Arrays.equals(array1[i], array2[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Create a deep copy of the given two-dimensional array.
	 */
	public static float[][] deepCopy(float[][] a) {
		float[][] result;
		if (a == null) {
			result = null;
		} else {
			result = new float[a.length][];
			System.arraycopy(a, 0, result, 0, a.length);
			for (int i = 0; i < a.length; i++) {
				float[] aa = a[i];
				// Each row must be non-null, because aa.length is read without a check.
				float[] resultAA = new float[aa.length];
				System.arraycopy(aa, 0, resultAA, 0, aa.length);
				result[i] = resultAA;
			}
		}
		return result;
	}
	
	
}
