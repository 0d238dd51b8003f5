/*
 * Immutable description of a pen: width, cap style, join style, miter limit, optional dash pattern
 * and dash phase. Every shorter constructor passes its values on to the six-argument one, which
 * rejects a negative width and stores a clone of the dash array. getDashArray hands out another
 * clone, so callers cannot change a stroke's dash pattern after creation. equals and hashCode
 * cover all six fields, and they compare the dash arrays by content.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A solid or dashed pen of a given width, with line ends and joins.
 */
public class LineStroke implements LabelFormat, Serializable {
    public static final int CAP_BUTT = 0;
    public static final int CAP_ROUND = 1;
    public static final int CAP_SQUARE = 2;
    public static final int JOIN_MITER = 0;
    public static final int JOIN_ROUND = 1;
    public static final int JOIN_BEVEL = 2;

    private final float width;
    private final int cap;
    private final int join;
    private final float miterLimit;
    private final float[] dash;
    private final float dashPhase;

    public LineStroke() {
        this(1.0F);
    }

    public LineStroke(float width) {
        // Defaults are square caps, miter joins, a miter limit of 10, no dash and phase 0.
        this(width, CAP_SQUARE, JOIN_MITER, 10.0F, null, 0.0F);
    }

    public LineStroke(float width, int cap, int join) {
        this(width, cap, join, 10.0F, null, 0.0F);
    }

    public LineStroke(float width, int cap, int join, float miterLimit, float[] dash, float dashPhase) {
        // A width of zero is allowed; only values below zero throw.
        if (width < 0.0F) {
            throw new IllegalArgumentException("negative width");
        }
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dash = dash == null ? null : dash.clone();
        this.dashPhase = dashPhase;
    }

    public float getLineWidth() {
        return width;
    }

    public int getEndCap() {
        return cap;
    }

    public int getLineJoin() {
        return join;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public float[] getDashArray() {
        return dash == null ? null : dash.clone();
    }

    public float getDashPhase() {
        return dashPhase;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LineStroke)) {
            return false;
        }
        LineStroke s = (LineStroke) obj;
        // Arrays.equals treats two null dash arrays as equal, so two solid strokes with the same
        // other fields match.
        return width == s.width && cap == s.cap && join == s.join && miterLimit == s.miterLimit
                && Arrays.equals(dash, s.dash) && dashPhase == s.dashPhase;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31; floats contribute their bit patterns, and a
        // null dash array contributes 0 through Arrays.hashCode.
        int h = Float.floatToIntBits(width);
        h = h * 31 + cap;
        h = h * 31 + join;
        h = h * 31 + Float.floatToIntBits(miterLimit);
        h = h * 31 + Arrays.hashCode(dash);
        return h * 31 + Float.floatToIntBits(dashPhase);
    }
}
