package unnamed;

import java.io.Serializable;

/**
 * Base label with non-null anchors. The label text may be null.
 */
public abstract class TextLabel implements Serializable, Cloneable {

	/** The label text. */
	private String label;
	
	/** The anchor point for the text. */
    private TextAnchor textAnchor;
	
	/** The rotation anchor point for the text. */
    private TextAnchor rotationAnchor;
	
	/** The angle for rotated text. */
	private double angle;

	/**
	 * Creates a new <code>TextLabel</code> instance.
	 *
	 * @param label  the label.
	 * @param textAnchor  the text anchor point (<code>null</code> not 
	 *     permitted).
	 * @param rotationAnchor  the rotation anchor point (<code>null</code> not 
	 *     permitted).
	 * @param angle  the angle of the baseline.
	 */
	public TextLabel(String label, TextAnchor textAnchor, 
	        TextAnchor rotationAnchor, double angle) {
        if (textAnchor == null) {
            throw new IllegalArgumentException(
		        "Null 'textAnchor' argument."
		    );
        }
		if (rotationAnchor == null) {
			throw new IllegalArgumentException(
				"Null 'rotationAnchor' argument."
			);
		}
		this.label = label;
		this.textAnchor = textAnchor;
		this.rotationAnchor = rotationAnchor;
		this.angle = angle;
	}

	/**
	 * Returns the label.
	 *
	 * @return The label.
	 */
	public String getLabel() {
		return this.label;
	}

	/**
	 * Returns the text anchor point.
	 *
	 * @return The text anchor point (never <code>null</code>).
	 */
    public TextAnchor getTextAnchor() {
		return this.textAnchor;
	}

	/**
	 * Returns the rotation anchor point.
	 *
	 * @return The rotation anchor point (never <code>null</code>).
	 */
    public TextAnchor getRotationAnchor() {
		return this.rotationAnchor;
	}

	/**
	 * Clones the object.
	 * 
	 * @return The cloned object.
	 * 
	 * @throws CloneNotSupportedException if there is a problem cloning.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies fields, so the label text and anchors are shared with the copy.
		return super.clone();
	}

	/**
	 * Returns the angle the text is rotated.
	 * 
	 * @return The angle the text is rotated.
	 */
	public double getAngle() {
		return this.angle;		
	}
	
	/**
	 * Tests this <code>TextLabel</code> for equality with another 
	 * <code>Object</code>.
	 *
	 * @param obj  the object (<code>null</code> permitted).
	 *
	 * @return A boolean.
	 */
	@Override
	public boolean equals(Object obj) {
	
		// Null labels equal each other. The angle uses !=, so a NaN angle never matches, while 0.0
		// matches -0.0.
		boolean result = true;
		
		if (this == obj) {
			result = true;
		}
		else if (obj instanceof TextLabel == false) {
			result = false;
		}
		else {
			TextLabel l = (TextLabel) obj;
			if (!ObjectUtils.equal(this.label, l.label)) {
				result = false;
			}
			else if (!ObjectUtils.equal(this.textAnchor, l.textAnchor)) {
				result = false;
			}
			else if (!ObjectUtils.equal(this.rotationAnchor, 
				l.rotationAnchor)) {
				result = false;		
			} 
			else if (this.angle != l.angle) {
				result = false;
			}
		}
		return result;
		
	}

	/**
	 * Returns a string representing the label.
	 *
	 * @return The string.
	 */
	@Override
	public String toString() {
		// Returns null when the label is null.
		return this.label;
	}

}
