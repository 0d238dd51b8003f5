/*
 * Instances are immutable and made only through create, which hands back the shared SRC_OVER for
 * rule 3 with alpha 1 and a new object otherwise; the constructor checks alpha on every path.
 */
package unnamed;

/**
 * Draws over what is there with an extra constant alpha (0 transparent to 1 opaque).
 */
public final class AlphaComposite implements Composite {
    /** The rule number of source-over drawing. */
    public static final int RULE_SRC_OVER = 3;

    public static final AlphaComposite SRC_OVER = new AlphaComposite(RULE_SRC_OVER, 1.0F);

    private final int rule;
    private final float alpha;

    private AlphaComposite(int rule, float alpha) {
        // The bounds are inclusive: 0 and 1 are both accepted.
        if (alpha < 0.0F || alpha > 1.0F) {
            throw new IllegalArgumentException("alpha value out of range");
        }
        this.rule = rule;
        this.alpha = alpha;
    }

    public static AlphaComposite create(int rule, float alpha) {
        if (rule == RULE_SRC_OVER && alpha == 1.0F) {
            return SRC_OVER;
        }
        return new AlphaComposite(rule, alpha);
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlphaComposite && ((AlphaComposite) obj).rule == rule && ((AlphaComposite) obj).alpha == alpha;
    }

    @Override
    public int hashCode() {
        // Mixes alpha's raw bits with the rule, so that composites equal by rule and alpha hash
        // alike.
        return Float.floatToIntBits(alpha) * 31 + rule;
    }
}
