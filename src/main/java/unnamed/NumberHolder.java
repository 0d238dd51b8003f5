package unnamed;

import java.io.Serializable;

/**
 * Holds a Number value.
 *
 */
public class NumberHolder extends EventSource implements CopyableObject, Serializable, Cloneable, ValueDataset {
    /**
     * Holds the value of this instance.
     */
    private Number value;

    /**
     * Creates a <code>NumberHolder</code> with a null value.
     */
    public NumberHolder() {
        this(null);
    }

    /**
     * Creates a <code>NumberHolder</code> using the specified value.
     *
     * @param value the <code>Number</code> containing the value for this instance.
     */
    public NumberHolder(Number value) {
        // Stored as given; null is allowed.
        this.value = value;
    }

    /**
     * Returns the value of this instance.
     *
     * @return the value (should be a <code>Number</code>).
     * @see ValueDataset#getValue
     */
    @Override
    public Number getValue() {
        return value;
    }

    /**
     * Tests whether this instance equals the specified object.
     *
     * @param o the object to compare value with.
     * @return <code>true</code> if the object is a
     * <code>ValueDataset</code> and has the same value as this.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else  {
            if (o instanceof ValueDataset) {
                // Any ValueDataset implementation can compare equal, not only a NumberHolder.
                result = ObjectUtils.equal(value, ((ValueDataset) o).getValue());
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Generates a hash code for this instance.
     *
     * @return the generated hash code.
     */
    @Override
    public int hashCode() {
        // Null hashes to 0. Other ValueDataset classes must hash their value the same way, or equal
        // objects get different hash codes.
        return value != null ? value.hashCode() : 0;
    }
}
