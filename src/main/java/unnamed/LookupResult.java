package unnamed;

/**
 * The result of a {@link Lookup}.
 */
interface LookupResult {
}
