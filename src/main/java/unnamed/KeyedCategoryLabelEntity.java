package unnamed;

/**
 * A category label entity.
 * 
 */
public class KeyedCategoryLabelEntity extends ChartEntity {
	private Comparable key;

	public KeyedCategoryLabelEntity(Comparable category, TextBox data, String toolTipText,
			String urlText) {
		super(data, toolTipText, urlText);
		this.key = category;
	}

	/**
	 * Returns true if the specified object is a category label entity with the same attributes as this instance.
	 * 
	 * @param o
	 *            the object (<code>null</code> permitted).
	 * 
	 * @return A boolean.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result;
		if (o == this)
			result = true;
		else if (!(o instanceof KeyedCategoryLabelEntity))
			result = false;
		else {
			KeyedCategoryLabelEntity that = (KeyedCategoryLabelEntity) o;
			// Keys are compared first; inherited fields are compared only when the keys match.
			if (!ObjectUtils.equal(key, that.key))
				result = false;
			else
				result = super.equals(o);
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Mixes the key into the inherited hash, so objects equal under equals() hash alike.
		return HashBuilder.combine(super.hashCode(), key);
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// Example: CategoryLabelEntity: category=Q1, tooltip=Sales, url=null.
		buf.append("CategoryLabelEntity: ");
		buf.append("category=").append(key);
		buf.append(", tooltip=" + getToolTipText());
		buf.append(", url=" + getURLText());
		return buf.toString();
	}
}
