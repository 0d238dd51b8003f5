package unnamed;

/***
 * Provides an OrderedComparator for its values.
 */
public interface ComparatorSource<T>
extends Orderable<T>, ValueSupplier2<T> {

  /***
   * Retrieves the OrderedComparator for this object
   */
  public OrderedComparator<T> getComparator();
}
