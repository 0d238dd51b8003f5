package unnamed;

import java.io.Serializable;

/**
 * Represents a section within a Pie chart.
 * 
 */
public class PieSection extends ChartEntity implements Serializable
{
    /** The dataset. */
    private Traversable model;
    
    /** The section index in the dataset. */
    private int index;

    /**
     * Sub-index of the section. It is compared in equals and hashed alongside index.
     */
    private int subIndex;
    
    /** The section key. */
    private Comparable key;

    /**
     * Creates a new <code>PieSection</code> instance.
     * 
     * @param renderer
     *            the area passed on to the super class.
     * @param dataset
     *            the dataset.
     * @param section
     *            the section index.
     * @param subIndex
     *            the sub-index.
     * @param key
     *            the section key.
     * @param row
     *            text passed on to the super class.
     * @param column
     *            text passed on to the super class.
     */
    public PieSection(TextBox renderer,
    				  Traversable dataset,
    				  int section,
    				  int subIndex,
    				  Comparable key,
    				  String row,
    				  String column)
    {
        // The renderer area and the row and column text go to the superclass, whose equals is also
        // consulted.
        super(renderer, row, column);
        this.model = dataset;
        this.index = section;
        this.subIndex = subIndex;
        this.key = key;
    }

    /**
     * Tests this section for equality with an arbitrary object.
     * 
     * @param obj
     *            the object (<code>null</code> permitted).
     * 
     * @return A boolean.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PieSection))
        {
            return false;
        }
        PieSection that = (PieSection) obj;
        // Own fields are compared first, so sections that differ here are rejected without the
        // superclass check.
        if (!ObjectUtils.equal(this.model, that.model))
        {
            return false;
        }
        if (this.index != that.index)
        {
            return false;
        }
        if (this.subIndex != that.subIndex)
        {
            return false;
        }
        if (!ObjectUtils.equal(this.key, that.key))
        {
            return false;
        }
        return super.equals(obj);
    }

    /**
     * Returns a hash code value for this section.
     * 
     * @return The hash code.
     */
    @Override
    public int hashCode()
    {
        // The model and key are left out of the hash. This stays consistent because equal sections
        // also have equal models and keys.
        int result = super.hashCode();
        result = HashBuilder.combine(result, this.index);
        result = HashBuilder.combine(result, this.subIndex);
        return result;
    }

    /**
     * Returns a string representing this section.
     * 
     * @return The string.
     */
    @Override
    public String toString()
    {
        // The key must be non-null here. Example: index 2, sub-index 0 and key "A" give
        // "PieSection: 2, 0(A)".
        return "PieSection: " + this.index + ", " + this.subIndex + "("
                + this.key.toString() + ")";
    }

}
