package unnamed;

/**
 * ColorMagnitudes implements this with absolute, non-negative values.
 */
public abstract class ColorComponents {

	/** @return z component */
	public abstract float getZ();

	/** @return total component */
	public abstract float getTotal();

	/** @return y component */
	public abstract float getY();

	/** @return x component */
	public abstract float getX();
	
}
