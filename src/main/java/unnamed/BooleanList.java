package unnamed;

/**
 * A list of boolean values.
 * 
 */
public class BooleanList extends ObjectList
{
	// **************************************** GETTER ****************************************

	/**
	 * Provides the boolean value for the given index.
	 * 
	 * @param index
	 *            index of value
	 * @return value
	 */
	public Boolean getValue(int index)
	{
		// Throws ClassCastException if the slot holds a non-Boolean value. A null stays null.
		return (Boolean)get(index);
	}

	// **************************************** SETTER ****************************************

	/**
	 * Sets a new value.
	 * 
	 * @param index
	 *            the index of the value that should be set
	 * @param value
	 *            the new value
	 */
	public void setValue(int index, Boolean value)
	{
		set(index, value);
	}

	// **************************************** OVERRIDES ****************************************

	@Override
	public boolean equals(Object obj)
	{
		// Only another BooleanList can be equal, even if a plain ObjectList holds the same values.
		return (obj instanceof BooleanList ? super.equals(obj) : false);
	}

	@Override
	public int hashCode()
	{
		// Delegates so that equal lists still hash alike.
		return super.hashCode();
	}
}
