package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the BufferLike trait for list buffers: insertion at a position, in-place transform
 * and the size hints, written on the buffer's append, remove, update and element access.
 */
public final class Hints {
    private Hints() {
    }

    public static void init(Object self) {
    }

    /** Inserts the elements before position n. */
    public static void hintAt(ListBuffer self, int n, Object elems) {
        int len = self.size();
        if (n < 0 || n > len) {
            throw new IndexOutOfBoundsException(String.valueOf(n));
        }
        List<Object> items = Delegates.elementsOf(elems);
        List<Object> tail = new ArrayList<>();
        for (int i = len - 1; i >= n; i--) {
            tail.add(0, self.remove(i));
        }
        for (Object x : items) {
            self.append(x);
        }
        for (Object x : tail) {
            self.append(x);
        }
    }

    public static void hintFrom(ListBuffer self, Object elems, int n) {
        hintAt(self, n, elems);
    }

    /** Replaces every element with f applied to it and returns the buffer. */
    public static <T> T transformBuffer(ListBuffer self, Object f) {
        int len = self.size();
        for (int i = 0; i < len; i++) {
            self.update(i, Delegates.applyFn(f, self.elementAt(i)));
        }
        return (T) self;
    }

    public static void sizeHint(Object self, int size) {
        BuilderOps.sizeHint(self, size);
    }

    public static int hintedSize(Object self) {
        return BuilderOps.sizeHintDefaultDelta(self);
    }
}
