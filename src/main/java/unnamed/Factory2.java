package unnamed;

public interface Factory2 {
	  
	/**
	 * Builds a Node of the given type from the three other inputs.
	 */
	Node create(NodeType type, 
			Input bounds,
		    Coordinates name,
		    Cursor indexSet);
}
