package unnamed;

/**
 * Thrown when a value that had to be present turned out to be null.
 */
public class ValueException extends NullPointerException {
    public ValueException(String message) {
        super(message);
    }
}
