package unnamed;

/**
 * A lookup that has a result and can be narrowed to a name.
 */
interface Lookup {
    /** What this lookup holds. */
    LookupResult result();

    /** A lookup for the given name. */
    Lookup named(String message);
}
