/*
 * Exception for a failed client call, built from a message and, optionally, a cause, both passed
 * to BaseRuntimeException.
 */
package unnamed;

/**
 * Failure of a client call.
 */
public class BaseException extends BaseRuntimeException {
    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
