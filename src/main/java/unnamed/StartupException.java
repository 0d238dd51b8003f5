/*
 * Exception with a message and an optional cause, built on BaseException.
 */
package unnamed;

public class StartupException extends BaseException {

	public StartupException(String message) {
		super(message);
	}

	public StartupException(String message, Throwable cause) {
		super(message, cause);
	}

}
