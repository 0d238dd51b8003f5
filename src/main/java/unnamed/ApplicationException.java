/*
 * Checked exception carrying a message and, optionally, the cause it wraps.
 */
package unnamed;

public class ApplicationException extends Exception {
    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
