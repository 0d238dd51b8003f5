/*
 * Static helper that builds a SortedView from a comparator factory and an ordering.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortedViews {

  public static OrderedComparator sorted(ComparatorFactory right, Comparator order) {
    return new SortedView(right, order);
  }

  public static void assertSorted(ComparatorFactory model) {
    // intentionally does nothing
  }
}
