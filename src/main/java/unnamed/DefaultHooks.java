/*
 * Static hooks that leave wrappers unchanged. The init and reset methods do nothing, isEnabled
 * returns true, and the traversal flags come from Delegates.againOf.
 */
package unnamed;

/**
 * The default hooks add no extra logic to the validation of wrappers.
 */
public abstract class DefaultHooks {

	/**
	 * When the argument has static type Wrapped, Java picks this overload over the Object version,
	 * and both return true.
	 */
	public static final boolean isEnabled(final Wrapped wrapper) {
		return true;
	}

	public static void reset(final Wrapped wrapper) {
	}

    public static void init(Object self) {
    }


    public static void reset(Object self) {
    }


    public static boolean isEnabled(Object self) {
        return true;
    }


    public static boolean isTraversableAgain(Object self) {
        // isTraversableAgain and isFocusedFlag return the same value from Delegates.againOf.
        return Delegates.againOf(self);
    }


    public static boolean isFocusedFlag(Object self) {
        return Delegates.againOf(self);
    }
}
