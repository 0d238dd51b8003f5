package unnamed;

/**
 * Interface providing clone operation.
 * 
 */
public interface CopyableObject extends Cloneable
{
	/**
	 * Returns a clone of the object.
	 * 
	 * @return clone of the object.
	 * @throws CloneNotSupportedException
	 *             if cloning is not supported by the object.
	 */
	public Object clone() throws CloneNotSupportedException;
}
