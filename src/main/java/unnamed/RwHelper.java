/*
 * Static sequence helpers in two groups: the overloads taking a ForwardingSeq hand each call to
 * its underlying() sequence, while the Object overloads work on the element list from Delegates or
 * on Strings helpers.
 */
package unnamed;

public abstract class RwHelper {

  public static int indexOfKey(final ForwardingSeq self, final UnaryFunction2 key) {
    return self.underlying().indexOf(key);
  }

  public static int indexOfKeyAt(final ForwardingSeq self, final UnaryFunction2 key, final int start) {
    return self.underlying().indexOf(key, start);
  }

  public static Sequence iterableOf(final ForwardingSeq self) {
    return self.underlying().iterator();
  }

  public static Object elementAt(final ForwardingSeq self, final int index) {
    return self.underlying().elementAt(index);
  }

  public static boolean containsEntry(final ForwardingSeq self, final Exists a, final Folder folder) {
    return self.underlying().contains(a, folder);
  }

  public static void clearAll(final ForwardingSeq self) {}

    public static void init(Object self) {
    }


    /** Index of the first element at or after from that p accepts, or -1. */
    public static int indexOfKeyAt(Object self, UnaryFunction2 p, int from) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        // Linear scan; a negative from starts at 0, and a from at or past the end returns -1. E.g.
        // with elements a, b, c, p accepting b and c, and from 2, the result is 2.
        for (int i = Math.max(from, 0); i < xs.size(); i++) {
            if (Delegates.test(p, xs.get(i))) {
                return i;
            }
        }
        return -1;
    }


    public static int indexOfKey(Object self, UnaryFunction2 p) {
        return indexOfKeyAt(self, p, 0);
    }


    /** The n-th element. */
    public static Object at(Object self, int n) {
        return Strings.elementAtIndex(self, n);
    }


    public static <T> T indexedIterator(Object self) {
        // Unchecked cast: the caller's T must match the iterator's actual type, or a
        // ClassCastException surfaces where the result is used.
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }


    public static boolean checkWith(Object self, Builder that, Object factory) {
        return Strings.sameElements(self, that);
    }
}
