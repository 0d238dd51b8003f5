package org.jfree.chart.plot;

import unnamed.LabelFormat;
import unnamed.Paint2;
import unnamed.Renderable;

/**
 * A mark at a single value.
 */
public class x extends b {
    private final double value;

    public x(double value) {
        super(Paint2.GRAY);
        this.value = value;
    }

    public x(double value, Renderable paint, LabelFormat stroke) {
        super(paint, stroke, paint, stroke);
        this.value = value;
    }

    public x(double value, Renderable paint, LabelFormat stroke, Renderable outlinePaint, LabelFormat outlineStroke) {
        super(paint, stroke, outlinePaint, outlineStroke);
        this.value = value;
    }

    /** The value the mark is drawn at. */
    public double m() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof x && ((x) obj).value == value);
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }
}
