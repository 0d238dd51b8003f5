package unnamed;

/**
 * The result of a {@link Lookup}.
 */
interface LookupResult {
    /** True when the lookup holds nothing. */
    boolean isEmpty();
}
