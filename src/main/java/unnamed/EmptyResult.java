package unnamed;

/**
 * The result of a lookup that holds nothing.
 */
final class EmptyResult implements LookupResult {
    static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
