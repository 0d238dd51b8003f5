/*
 * Declares converting a source to a result, and an accept step that takes source and target.
 */
package unnamed;

public interface Converter2 {
	
    Object convert(Object source);

    void accept(Object source, Object target);
}
