/*
 * Exception that carries another Throwable as its cause, passing it to WrappedRuntimeException.
 */
package unnamed;

public class WrappedException extends WrappedRuntimeException {

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
