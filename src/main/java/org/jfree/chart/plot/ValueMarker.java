package org.jfree.chart.plot;

import unnamed.Color;

/**
 * A mark at a single value.
 */
public class ValueMarker extends Marker {
    private final double value;

    public ValueMarker(double value) {
        super(Color.GRAY);
        this.value = value;
    }

    /** The value the mark is drawn at. */
    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ValueMarker && ((ValueMarker) obj).value == value);
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }
}
