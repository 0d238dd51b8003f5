package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the indexed insertion members of the BufferLike trait, written on the buffer's own
 * element access (length, add, removeAt).
 */
public final class BufferIndexOps {
    private BufferIndexOps() {
    }

    public static void init(Object self) {
    }

    /** Inserts the elements before position n: the tail is taken off, the elements added, the tail put back. */
    public static void insertAll(Object self, int n, Object elems) {
        Collector<Object> buf = (Collector<Object>) self;
        int len = buf.length();
        if (n < 0 || n > len) {
            throw new IndexOutOfBoundsException(String.valueOf(n));
        }
        List<Object> items = Delegates.elementsOf(elems);
        List<Object> tail = new ArrayList<>();
        for (int i = len - 1; i >= n; i--) {
            tail.add(0, buf.removeAt(i));
        }
        for (Object x : items) {
            buf.add2(x);
        }
        for (Object x : tail) {
            buf.add2(x);
        }
    }

    public static void copyFromSource(Object self, Object elems, int n) {
        insertAll(self, n, elems);
    }

    public static <T> T buildWith(Object self, Object f) {
        return BuilderOps.mapResult(self, f);
    }

    public static int hintSize(Object self) {
        return BuilderOps.sizeHintDefaultDelta(self);
    }
}
