/*
 * A chart entity that ties a label's area to the axis style it was drawn for. The axis is required
 * and is part of both equality and the hash.
 */
package unnamed;

/**
 * The area of a drawn axis (its label).
 */
public class EntityTrigger extends ChartEntity {
    private final transient AbstractLabelStyle axis;

    public EntityTrigger(TextBox area, AbstractLabelStyle axis) {
        this(area, axis, null);
    }

    public EntityTrigger(TextBox area, AbstractLabelStyle axis, String toolTipText) {
        super(area, toolTipText);
        // A null axis is rejected here because equals and hashCode dereference it.
        if (axis == null) {
            throw new IllegalArgumentException("Null 'axis' argument.");
        }
        this.axis = axis;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof EntityTrigger && super.equals(obj)
                && axis.equals(((EntityTrigger) obj).axis));
    }

    @Override
    public int hashCode() {
        return 39 * super.hashCode() + axis.hashCode();
    }
}
