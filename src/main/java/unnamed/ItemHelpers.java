/*
 * Size, emptiness and iteration of a Source are all answered by its secondary collection, and
 * iterator wraps that collection's iterator in a new Pipe on each call.
 */
package unnamed;

/**
 * Static helpers that delegate to self.getSecondary(); initialize does nothing.
 */
public abstract class ItemHelpers {
    public static int size(Source self) {
        return self.getSecondary().size();
    }

    public static Pipe iterator(Source self) {
        return new Pipe<>(self.getSecondary().iterator());
    }

    public static boolean isEmpty(Source self) {
        return self.getSecondary().isEmpty();
    }

    public static void initialize(Source self) {

    }
}
