package unnamed;

/**
 * Provides the Marshaller for a type.
 * 
 */
public interface MarshallerProvider {
	/**
	 * Returns the marshaller that handles the given type.
	 */
	Marshaller getMarshaller(Class type);
}
