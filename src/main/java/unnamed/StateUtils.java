package unnamed;

/**
 * init and release do nothing; defaultState always returns Iterator2Factory.INSTANCE, the companion
 * of Iterator2.
 */
public abstract class StateUtils {
	public static void init(Iterator2 inFlight) {
	}

	public static void release(Iterator2 inFlight) {
	}

	public static Value defaultState(Iterator2 inFlight) {
		return Iterator2Factory.INSTANCE;
	}
}
