package unnamed;

public abstract class ObjectHelper {
	/**
	 * Returns whatever zero.at(0) yields; a null argument throws NullPointerException.
	 */
	public static Object first(Zero zero) {
		return zero.at(0);
	}

	public static void reset(Zero zero) {}

	/** Same as ObjectUtils.clone: a copy through the object's public clone method. */
	public static Object copy(Object object) throws CloneNotSupportedException {
		return ObjectUtils.clone(object);
	}

	/** Same as ObjectUtils.equal: null-safe equality. */
	public static boolean equal(Object a, Object b) {
		return ObjectUtils.equal(a, b);
	}
}
