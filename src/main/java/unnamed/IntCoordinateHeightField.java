/*
 * Height field that can also be sampled, for value and gradient, at integer grid coordinates.
 */
package unnamed;

public interface IntCoordinateHeightField extends HeightField
{

  double valueAt2(int x, int y);

  double gradientAt2(int x, int y);

}
