package unnamed;

import java.util.Comparator;

/***
 * A Comparator that also answers less-than and greater-than tests.
 */
public interface OrderedComparator<T> extends Comparator<T>, PartialOrder<T>, SerializableMarker {

  /***
   * Tests x < y
   */
  public boolean isLess(final T x, final T y);

  /***
   * Tests x > y
   */
  public boolean isGreater(final T x, final T y);

  /**
   * Comparators.isLess and isGreater take their answers from the sign of this result.
   */
  @Override
  public int compare(final T x, final T y);
}
