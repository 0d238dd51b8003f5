package unnamed;

/**
 * Adds value and gradient lookups at integer coordinates to HeightField.
 */
public interface Me extends HeightField
{

  double valueAt2(int x, int y);

  double gradientAt2(int x, int y);

}
