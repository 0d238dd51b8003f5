package unnamed;

/**
 * The default hooks add no extra logic to the validation of wrappers.
 */
public abstract class DefaultHooks {

	/**
	 * Always true, and reset does nothing, so wrappers pass validation unchanged.
	 */
	public static final boolean isEnabled(final Wrapped wrapper) {
		return true;
	}

	public static void reset(final Wrapped wrapper) {
	}

}
