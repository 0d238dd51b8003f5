package unnamed;

/**
 * Static helpers for {@link OrderedComparator}.
 */
public abstract class Comparators {

	public static void prepare(OrderedComparator comparator) {
		// nothing to initialize
	}
	
	/**
	 * Both tests go by the sign of compare, so equal values give false from isLess and from
	 * isGreater.
	 */
	public static boolean isLess(OrderedComparator c, Object a, Object b) {
		return c.compare(a, b) < 0;
	}
	
	public static boolean isGreater(OrderedComparator c, Object a, Object b) {
		return c.compare(a, b) > 0;
	}
	
}
