package unnamed;

/**
 * A marshaller reads and writes objects from and to a
 * {@link HierarchicalReader} / {@link HierarchicalWriter}.
 * 
 */
public interface Marshaller extends TypeMatcher {
	/**
	 * Unmarshal Object from the current state of the {@link HierarchicalReader}.
	 * 
	 * @param reader The {@link HierarchicalReader} instance to read from.
	 * @param context A context that is passed between objects
	 * @return the unmarshalled object
	 */
	Object unmarshal(NodeSource reader, TaskExecutor context);

	/**
	 * Marshal the Object to the {@link HierarchicalWriter}.
	 * 
	 * @param source instance to be marshalled.
	 * @param writer A {@link HierarchicalWriter} instance to be marshalled to.
	 * @param context A context that is passed between objects
	 */
	void marshal(Object source, HierarchicalWriter writer,
			MarshalContext context);
}
