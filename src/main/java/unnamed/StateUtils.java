package unnamed;

/**
 * release does nothing; defaultState always returns DefaultValue.INSTANCE.
 */
public abstract class StateUtils {
	public static void release(Iterator2 inFlight) {
	}

	public static Value defaultState(Iterator2 inFlight) {
		return DefaultValue.INSTANCE;
	}
}
