package unnamed;

/**
 * Thrown when a value matches none of the cases a method handles; the message is the value's
 * text, or "null".
 */
public class IllegalNodeException extends RuntimeException {

    public IllegalNodeException(Object value) {
        super(String.valueOf(value));
    }
}
