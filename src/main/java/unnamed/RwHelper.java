package unnamed;

/**
 * Each helper forwards straight to self.underlying() and adds no checks, so bounds and null
 * handling are those of the underlying sequence.
 */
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
    return self.underlying().get(index);
  }

  public static boolean containsEntry(final ForwardingSeq self, final Exists a, final Folder folder) {
    return self.underlying().contains(a, folder);
  }

  public static void clearAll(final ForwardingSeq self) {}

}
