/*
 * Writes SLF4J-prefixed messages, or a message followed by an exception's stack trace, to standard
 * error.
 */
package unnamed;

public class ConsoleLogger {

	public static final void logMessage(String message) {
		System.err.println("SLF4J: " + message);
	}

	public static final void logException(String message, Throwable exception) {
		System.err.println(message);
		System.err.println("Reported exception:");
		exception.printStackTrace();
	}
}
