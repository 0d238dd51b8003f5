package unnamed;

/**
 * A renderer drawn with a 3D effect; getLower and getUpper return its x and y offsets.
 */
public interface Effect3D {

  /** Returns the x offset of the 3D effect. */
  double getLower();

  /** Returns the y offset of the 3D effect. */
  double getUpper();

}
