package unnamed;

import java.util.ArrayList;

/**
 * Bodies of the conversion members of the IterableLike/SeqLike traits: iterators, buffers and the
 * collection a representation stands for.
 */
public final class Conversions {
    private Conversions() {
    }

    public static void init(Object self) {
    }

    public static <T> T iterator(Object self) {
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }

    public static <T> T toSequence(Object self) {
        return iterator(self);
    }

    public static <T> T viewIterator(Object self) {
        return iterator(self);
    }

    public static <T> T elementIterator(Object self) {
        return iterator(self);
    }

    public static <T> T collector(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }

    public static <T> T toCollector(Object self) {
        return collector(self);
    }

    public static <T> T toBuffer(Object self) {
        return collector(self);
    }

    public static <T> T toVector(Object self) {
        return collector(self);
    }

    public static <T> T foreachView(Object self) {
        return collector(self);
    }

    /** The collection itself, seen as its collection type. */
    public static <T> T thisCollection(Object self) {
        return (T) self;
    }

    /** A representation of this collection, seen as a collection. */
    public static <T> T toCollection(Object self, Object repr) {
        return (T) repr;
    }
}
