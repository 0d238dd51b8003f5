package unnamed;

/**
 * Each handler is built on its first request and reused for every later call, whatever Application
 * is passed then.
 */
public class CachedStrategy implements Factory2 {

	/** The primary handler, created on first use */
    private Handler primary;

	/** The fallback handler, created on first use */
    private Handler fallback;
    
	/** Lazily creates the primary handler */
	protected Handler getPrimary(StoreProvider application) {
		if (primary == null) {
		    primary = new CompositeHandler(application);
		}
		return primary;
	}

	/**
	 * Uses the fallback handler while the cursor is active
	 */
	@Override
	public Handler create(StoreProvider a, Surface w, Coordinates l, Cursor e) {
	    // An active cursor selects the fallback handler, otherwise the primary one. w and l are
	    // not used.
	    return e.isActive() ? getFallback(a) : getPrimary(a);
    }

	/** Lazily creates the fallback handler */
	protected Handler getFallback(StoreProvider application) {
		if (fallback == null) {
		    fallback = new FallbackHandler(application);
		}
		return fallback;
	}
}
