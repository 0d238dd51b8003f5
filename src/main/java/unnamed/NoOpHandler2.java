package unnamed;

/**
 * Hook that currently does nothing with the marker it is given.
 */
public abstract class NoOpHandler2 {

	/**
	 * The body is empty, so any marker, including null, is accepted.
	 */
	public static void handle(SupportMarker marker) {
		
	}
	
}
