/*
 * Static helpers; compareInts gives -1, 0 or 1, e.g. (3, 5) gives -1 and (5, 5) gives 0.
 */
package unnamed;

public abstract class CompareUtils {

  public static int compareInts(final IntOrdering orderable, final int x, final int y) {
    return (x < y) ? -1 : ((x == y) ? 0 : 1);
  }

  public static void consume(final IntOrdering xs) {}

}
