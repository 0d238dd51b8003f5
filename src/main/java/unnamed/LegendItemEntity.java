package unnamed;

import java.io.Serializable;

/**
 * An entity that represents an item in a legend.
 */
public class LegendItemEntity extends ChartEntity implements
        Serializable, Cloneable {

    /**
     * Together with seriesIndex and dataset, this key decides whether two legend entities are
     * equal.
     */
    private Comparable seriesKey;

    private int seriesIndex;

    private Registrar dataset;

    public LegendItemEntity(TextBox area) {
        super(area);
    }

    public void setSeriesIndex(int index) {
        this.seriesIndex = index;
    }

    public void setDataset(Registrar dataset) {
        this.dataset = dataset;
    }

    /**
     * Sets the series key.
     * 
     * @param key  the key.
     */
    public void setSeriesKey(Comparable key) {
        this.seriesKey = key;
    }

    /**
     * Returns a clone of this instance.
     * 
     * @return A clone.
     * 
     * @throws CloneNotSupportedException if the object cannot be cloned.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns true if this LegendItemEntity represents the same item as
     * another.
     * 
     * @param obj  the object (<code>null</code> permitted).
     * 
     * @return <code>true</code> if this entity represents the same
     *         item as <code>obj</code>; <code>false</code> 
     *         otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LegendItemEntity)) {
            return false;
        }
        LegendItemEntity that = (LegendItemEntity) obj;
        // Key and dataset go through ObjectUtils.equal and the index is compared by value. Only
        // when all three match does the superclass decide on the remaining state.
        if (!ObjectUtils.equal(this.seriesKey, that.seriesKey)) {
            return false;
        }
        if (this.seriesIndex != that.seriesIndex) {
            return false;
        }
        if (!ObjectUtils.equal(this.dataset, that.dataset)) {
            return false;
        }
        return super.equals(obj);

    }

    /**
     * Returns a string representation of this entity, useful for debugging.
     * 
     * @return A string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegendItemEntity: ");
        // seriesIndex is not part of this text, so two entities differing only by index print the
        // same.
        sb.append("seriesKey=" + this.seriesKey);
        sb.append(", ");
        sb.append("dataset=" + this.dataset);
        return sb.toString();
    }
}
