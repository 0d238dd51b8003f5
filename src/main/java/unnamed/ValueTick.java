/*
 * Axis tick that adds a numeric value and a kind to a text label; equality also requires the label
 * fields the superclass compares.
 */
package unnamed;

/**
 * A tick of a value axis: its value, kind and label.
 */
public class ValueTick extends TextLabel {
    private final double value;
    private final TickKind kind;

    public ValueTick(double value, String label, TextAnchor textAnchor, TextAnchor rotationAnchor, double angle) {
        // Ticks built without a kind are REGULAR.
        this(TickKind.REGULAR, value, label, textAnchor, rotationAnchor, angle);
    }

    public ValueTick(TickKind kind, double value, String label, TextAnchor textAnchor,
                     TextAnchor rotationAnchor, double angle) {
        super(label, textAnchor, rotationAnchor, angle);
        this.value = value;
        this.kind = kind;
    }

    public double getValue() {
        return value;
    }

    public TickKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueTick)) {
            return false;
        }
        ValueTick that = (ValueTick) obj;
        // Values compare with ==; the superclass check runs last, only once value and kind already
        // match.
        return value == that.value && kind == that.kind && super.equals(obj);
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        // Mixes the superclass hash with the two 32-bit halves of the value's bits; kind is not
        // part of the hash.
        return 31 * super.hashCode() + (int) (bits ^ (bits >>> 32));
    }
}
