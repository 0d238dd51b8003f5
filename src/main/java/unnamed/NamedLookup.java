package unnamed;

/**
 * A lookup for one name; its result is itself, holding the name.
 */
final class NamedLookup implements Lookup, LookupResult {
    private final String message;

    NamedLookup(String message) {
        this.message = message;
    }

    @Override
    public LookupResult result() {
        return this;
    }

    @Override
    public Lookup named(String message) {
        return new NamedLookup(message);
    }

    @Override
    public String toString() {
        return "NamedLookup[" + message + "]";
    }
}
