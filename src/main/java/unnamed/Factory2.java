/*
 * Factory with a single method that builds a Handler from a store provider, a surface, coordinates
 * and a cursor.
 */
package unnamed;

public interface Factory2 {
	  
	Handler create(StoreProvider type, 
			Surface bounds,
		    Coordinates name,
		    Cursor indexSet);
}
