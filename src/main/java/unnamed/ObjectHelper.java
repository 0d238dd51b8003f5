package unnamed;

public abstract class ObjectHelper {
	/**
	 * Returns whatever zero.at(0) yields; a null argument throws NullPointerException.
	 */
	public static Object first(Zero zero) {
		return zero.at(0);
	}

	public static void reset(Zero zero) {}
}
