package unnamed;

/**
 * Unchecked exception that carries any Throwable, checked or not, as its cause.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable t) {
        super(t);
    }
}
