package unnamed;

/**
 * The modes the application can run in.
 */
public enum RunMode {
	
	/**
	 * The order of the constants defines ordinal() and compareTo().
	 */
	TOOL, 
	
	DEVELOPMENT, 
	
	PRODUCTION
	
}
