package unnamed;

/**
 * An int with range and comparison helpers.
 */
public final class IntWrapper {
    private final int self;

    public IntWrapper(int self) {
        this.self = self;
    }

    public int max(int that) {
        return Math.max(self, that);
    }

    public int min(int that) {
        return Math.min(self, that);
    }

    /** The range from this value up to, not including, end. */
    public IntRange until(int end) {
        return new IntRange(self, end, 1);
    }
}
