/*
 * For each of width and height, records whether the length is free, kept inside a ToolTip range or
 * fixed to a value. calculateConstrainedSize applies these limits to a base Size. Every field is
 * final, so toFixedWidth and toFixedHeight build a new constraint and leave this one unchanged.
 */
package unnamed;

/**
 * Limits on the width and height a block may take when it is laid out.
 */
public class SizeConstraint {
    /** No limit on either length. */
    public static final SizeConstraint NONE = new SizeConstraint(0.0, null, ConstraintType.NONE,
            0.0, null, ConstraintType.NONE);

    /**
     * Read only in the fallback branch of calculateConstrainedSize, which is taken for any width
     * type other than NONE and RANGE, such as FIXED.
     */
    private final double width;
    private final ToolTip widthRange;
    private final ConstraintType widthConstraintType;
    private final double height;
    private final ToolTip heightRange;
    private final ConstraintType heightConstraintType;

    public SizeConstraint(double w, ToolTip widthRange, ConstraintType widthConstraintType,
                          double h, ToolTip heightRange, ConstraintType heightConstraintType) {
        // The types pick the branch in calculateConstrainedSize, so they must be set. A range is
        // read only when its type is RANGE, so a range may be null under any other type.
        if (widthConstraintType == null || heightConstraintType == null) {
            throw new IllegalArgumentException("Null constraint type.");
        }
        this.width = w;
        this.widthRange = widthRange;
        this.widthConstraintType = widthConstraintType;
        this.height = h;
        this.heightRange = heightRange;
        this.heightConstraintType = heightConstraintType;
    }

    public double getWidth() {
        return width;
    }

    public ToolTip getWidthRange() {
        return widthRange;
    }

    public ConstraintType getWidthConstraintType() {
        return widthConstraintType;
    }

    public double getHeight() {
        return height;
    }

    public ToolTip getHeightRange() {
        return heightRange;
    }

    public ConstraintType getHeightConstraintType() {
        return heightConstraintType;
    }

    /**
     * Keeps the width range and every height setting, and changes only the width value and its
     * type.
     */
    public SizeConstraint toFixedWidth(double w) {
        return new SizeConstraint(w, widthRange, ConstraintType.FIXED, height, heightRange, heightConstraintType);
    }

    public SizeConstraint toFixedHeight(double h) {
        return new SizeConstraint(width, widthRange, widthConstraintType, h, heightRange, ConstraintType.FIXED);
    }

    /** The size closest to base that meets these limits. */
    public Size calculateConstrainedSize(Size base) {
        Size result = new Size();
        // Each axis is handled on its own. For example, width NONE and height FIXED at 50 turn a
        // base of 200 by 80 into 200 by 50.
        if (widthConstraintType == ConstraintType.NONE) {
            result.width = base.width;
        } else if (widthConstraintType == ConstraintType.RANGE) {
            // Under RANGE the base length goes through the range's constrain, so a base that is
            // already within the range should come back unchanged.
            result.width = widthRange.constrain(base.width);
        } else {
            result.width = width;
        }
        if (heightConstraintType == ConstraintType.NONE) {
            result.height = base.height;
        } else if (heightConstraintType == ConstraintType.RANGE) {
            result.height = heightRange.constrain(base.height);
        } else {
            result.height = height;
        }
        return result;
    }

    @Override
    public String toString() {
        return "RectangleConstraint[" + widthConstraintType + ": width=" + width + ", height=" + height + "]";
    }
}
