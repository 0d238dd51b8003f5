/*
 * Immutable value giving where an item label sits; all three anchors are required at construction
 * and none can change afterwards. The shorter constructors fill in a CENTER rotation anchor and a
 * zero angle, so an unrotated label keeps that default. equals and hashCode use all four fields,
 * comparing the enum constants by identity.
 */
package unnamed;

import java.io.Serializable;

/**
 * Where an item label goes: the anchor on the item, the text point placed on it, and a rotation
 * of the text by angle radians about rotationAnchor.
 */
public class LabelPosition implements Serializable {
    private final RectangleAnchor itemLabelAnchor;
    private final TextAnchor textAnchor;
    private final TextAnchor rotationAnchor;
    private final double angle;

    /** Above the item, text centred on its bottom. */
    public LabelPosition() {
        this(RectangleAnchor.OUTSIDE12, TextAnchor.BOTTOM_CENTER, TextAnchor.CENTER, 0.0);
    }

    public LabelPosition(RectangleAnchor itemLabelAnchor, TextAnchor textAnchor) {
        this(itemLabelAnchor, textAnchor, TextAnchor.CENTER, 0.0);
    }

    public LabelPosition(RectangleAnchor itemLabelAnchor, TextAnchor textAnchor, TextAnchor rotationAnchor, double angle) {
        if (itemLabelAnchor == null || textAnchor == null || rotationAnchor == null) {
            throw new IllegalArgumentException("Null anchor argument.");
        }
        this.itemLabelAnchor = itemLabelAnchor;
        this.textAnchor = textAnchor;
        this.rotationAnchor = rotationAnchor;
        this.angle = angle;
    }

    public RectangleAnchor getItemLabelAnchor() {
        return itemLabelAnchor;
    }

    public TextAnchor getTextAnchor() {
        return textAnchor;
    }

    public TextAnchor getRotationAnchor() {
        return rotationAnchor;
    }

    public double getAngle() {
        return angle;
    }

    @Override
    public boolean equals(Object obj) {
        // Also answers false for null; no identity short-cut is needed since the field tests cover
        // that case.
        if (!(obj instanceof LabelPosition)) {
            return false;
        }
        LabelPosition that = (LabelPosition) obj;
        return itemLabelAnchor == that.itemLabelAnchor && textAnchor == that.textAnchor
                && rotationAnchor == that.rotationAnchor && angle == that.angle;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31; the angle's 64 bits are XOR-folded to 32 as
        // Double.hashCode does, so a 0.0 angle adds 0.
        int h = itemLabelAnchor.hashCode();
        h = 31 * h + textAnchor.hashCode();
        h = 31 * h + rotationAnchor.hashCode();
        long bits = Double.doubleToLongBits(angle);
        return 31 * h + (int) (bits ^ (bits >>> 32));
    }
}
