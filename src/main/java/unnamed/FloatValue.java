package unnamed;

/**
 * Immutable holder of a float value.
 */
public class FloatValue {
	
	private final float value;
	
	/**
	 * Stores the float as given. NaN and infinities are kept unchanged.
	 */
	public FloatValue(float value) {
		this.value = value;
	}
	
	public float getValue() {
		return value;
	}
}
