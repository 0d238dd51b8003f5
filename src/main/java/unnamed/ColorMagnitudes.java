package unnamed;

class ColorMagnitudes extends ColorComponents {

	private static final float[] scratch = new float[3];
	
	private int index;

	/** The absolute x amount */
	private float x;

	/** The absolute y amount */
	private float y;

	/** The absolute z amount */
	private float z;

	/** The sum of the absolute amounts */
	private float total;

	/**
	 * Signs are dropped. Only absolute values are stored.
	 */
	ColorMagnitudes(int index, float x, float y, float z) {
		this.index = index;
		this.x = Math.abs(x);
		this.y = Math.abs(y);
		this.z = Math.abs(z);
		// The sum of absolute values, so it is never negative. For example, (1, -2, 3) gives 6.
		this.total = Math.abs(x) + Math.abs(y) + Math.abs(z);
	}
	
	/** @return z component */
	@Override
	public float getZ() {
		return z;
	}

	/** @return total component */
	@Override
	public float getTotal() {
		return total;
	}

	/** @return y component */
	@Override
	public float getY() {
		return y;
	}

	/** @return x component */
	@Override
	public float getX() {
		return x;
	}
	
}
