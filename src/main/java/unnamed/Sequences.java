package unnamed;

public abstract class Sequences {
    public static Value valueOf(Product that) {
        // Returns the same shared instance whatever the argument.
        return SharedFactory2.instance;
    }

    public static Product identity(Product v) {
        return v;
    }

    /**
     * Does nothing with its argument.
     */
    public static void discard(Product v) {
    }
}
