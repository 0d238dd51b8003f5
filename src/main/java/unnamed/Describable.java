/*
 * Declares a text description and a validity check for an object.
 */
package unnamed;

public interface Describable {
	String describe();

	boolean isValid();
}
