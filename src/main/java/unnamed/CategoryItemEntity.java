package unnamed;

import java.io.Serializable;

/**
 * A chart entity that represents one item within a chart.
 */
public class CategoryItemEntity extends ChartEntity 
                                implements Serializable, Cloneable {

    /** The dataset. */
    private ChartData dataset;

    /** The row key. */
    private Comparable rowKey;

    /** The column key. */
    private Comparable columnKey;

    /** The row index. */
    private int rowIndex;

    /** The column key reference. */
    private Object columnKeyRef;

    /** The column index. */
    private int columnIndex;

    /**
     * Creates a new category item entity.
     *
     * @param area  the area.
     * @param toolTipText  the tool tip text.
     * @param urlText  the URL text.
     * @param dataset  the dataset (<code>null</code> not permitted).
     * @param rowKey  the row key.
     * @param columnKey  the column key.
     */
    public CategoryItemEntity(TextBox area, String toolTipText,
                              String urlText, ChartData dataset,
                              Comparable rowKey, Comparable columnKey) {
        super(area, toolTipText, urlText);
        // Checked before use because getRowIndex() and getColumnIndex() are called on dataset below.
        if (dataset == null) {
            throw new IllegalArgumentException("Null 'dataset' argument.");
        }
        this.dataset = dataset;
        this.rowKey = rowKey;
        this.columnKey = columnKey;
        
        // The indices are taken once here, so later changes to dataset are not reflected in them.
        this.rowIndex = dataset.getRowIndex(rowKey); 
        this.columnKeyRef = columnKey;
        this.columnIndex = dataset.getColumnIndex(columnKey);
    }

    /**
     * Tests this object for equality with another.
     *
     * @param obj  the other object (<code>null</code> permitted).
     *
     * @return <code>true</code> if this object is equal to <code>obj</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CategoryItemEntity)) {
            return false;
        }
        CategoryItemEntity that = (CategoryItemEntity) obj;
        // rowKey and columnKey are dereferenced directly, so a null key throws
        // NullPointerException here. dataset and columnKeyRef are compared null-tolerantly.
        if (!this.rowKey.equals(that.rowKey)) {
            return false;
        }
        if (!this.columnKey.equals(that.columnKey)) {
            return false;
        }
        if (!ObjectUtils.equal(this.dataset, that.dataset)) {
            return false;
        }
        if (this.columnIndex != that.columnIndex) {
            return false;
        }
        if (this.rowIndex != that.rowIndex) {
            return false;
        }
        if (!ObjectUtils.equal(this.columnKeyRef, that.columnKeyRef)) {
            return false;
        }
        // Checked last, so the state held by the superclass must match as well.
        return super.equals(obj);
    }

    /**
     * Returns a string representation of this instance, useful for debugging.
     *
     * @return A string.
     */
    @Override
    public String toString() {
        return "CategoryItemEntity: rowKey=" + this.rowKey + ", columnKey=" 
               + this.columnKey 
               + ", dataset=" + this.dataset;
    }

}
