package unnamed;

/**
 * Builds exception messages that include the message of the cause.
 */
public abstract class NestedMessages {
    /** The message, followed by the cause when there is one. */
    public static String buildMessage(String message, Throwable cause) {
        if (cause == null) {
            return message;
        }
        StringBuilder sb = new StringBuilder();
        if (message != null) {
            sb.append(message).append("; ");
        }
        sb.append("nested exception is ").append(cause);
        return sb.toString();
    }
}
