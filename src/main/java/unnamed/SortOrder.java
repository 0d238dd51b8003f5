package unnamed;

import java.io.Serializable;

/**
 * Type-safe enumeration of sort orders.
 *
 *
 */
public final class SortOrder implements Serializable {
    /** Sort order - Ascending order. */
    public static final SortOrder ASCENDING = new SortOrder("SortOrder.ASCENDING");

    /** Sort order - Descending order. */
    public static final SortOrder DESCENDING = new SortOrder("SortOrder.DESCENDING");

    /** The name. */
    private String name;

    /**
     * Creates a new instance.
     *
     * @param name  the name.
     */
    private SortOrder(final String name) {
        // The constructor is private, so only the two constants are made here. Deserialising can
        // still create further copies.
        this.name = name;
    }

    /**
     * Tests this sort order for equality with an arbitrary object.  This method returns <code>true</code> if and only if:
     * <ul>
     * <li><code>object</code> is an instance of{@link SortOrder};</li>
     * <li><code>object</code> has the same name as this <code>SortOrder</code>instance.</li>
     * </ul>
     *
     * @param object  the object (<code>null</code> permitted).
     *
     * @return A boolean.
     */
    @Override
    public boolean equals(final Object object) {
    	boolean z = true;
        if (this != object) {
            if (!(object instanceof SortOrder)) {
                z = false;
            } else {
            	SortOrder t = (SortOrder) object;
                // Compares names, not identity, so deserialised copies still equal the constants.
                // toString returns the name.
                if (!this.name.equals(t.toString())) {
                    z = false;
                }
            }
        }
        return z;
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code.
     */
    @Override
    public int hashCode() {
        // Derived from the name alone, which keeps it consistent with equals.
        return this.name.hashCode();
    }

    /**
     * Returns a string representing the name of the sort order.
     *
     * @return The name of the sort order.
     */
    @Override
    public String toString() {
        return this.name;
    }

}
