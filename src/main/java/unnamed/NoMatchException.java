package unnamed;

/**
 * Thrown when a value matches none of the cases that handle it.
 */
public class NoMatchException extends RuntimeException {
    public NoMatchException(Object value) {
        super(String.valueOf(value));
    }
}
