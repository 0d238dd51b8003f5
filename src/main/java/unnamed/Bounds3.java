package unnamed;

/**
 * Something that has a lower and an upper bound.
 */
public interface Bounds3 {

  /** Returns the lower bound. */
  double getLower();

  /** Returns the upper bound. */
  double getUpper();

}
