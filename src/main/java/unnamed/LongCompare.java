/*
 * Three-way long comparison that ignores $this, so compareLongs(x, 3, 5) gives -1; reset does
 * nothing.
 */
package unnamed;

public abstract class LongCompare {
    public static int compareLongs(LongComparator $this, long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    public static void reset(LongComparator $this) {
    }
}
