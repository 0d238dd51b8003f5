package unnamed;

/**
 * Unchecked exception whose message also describes its cause.
 */
public abstract class BaseRuntimeException extends RuntimeException {

    static {
        // loads the message helper eagerly
        NestedMessages.class.getName();
    }

    public BaseRuntimeException(String message) {
        super(message);
    }

    public BaseRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getMessage() {
        // Combines this exception's message with its cause, so callers see both in one string.
        return NestedMessages.buildMessage(super.getMessage(), getCause());
    }
}
