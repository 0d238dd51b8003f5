package unnamed;

/**
 * Static helpers that delegate to self.underlying(); initialize does nothing.
 */
public abstract class ItemHelpers {
    public static int size(WrappedCollection self) {
        return self.underlying().size();
    }

    public static Pipe iterator(WrappedCollection self) {
        return new Pipe<>(self.underlying().iterator());
    }

    public static boolean isEmpty(WrappedCollection self) {
        return self.underlying().isEmpty();
    }

    public static void initialize(WrappedCollection self) {

    }
}
