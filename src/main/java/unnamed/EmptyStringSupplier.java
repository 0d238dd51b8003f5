package unnamed;

/**
 * Function object whose apply always returns the empty string. The constructor ignores its scope
 * argument.
 */
public final class EmptyStringSupplier extends Callable2 implements SerializableMarker {
    public static final long SERIAL_VERSION;

    static {
        SERIAL_VERSION = 0L;
    }

    public EmptyStringSupplier(Object scope) {
    }

    public final String emptyString() {
        return "";
    }

    @Override
    public final Object apply() {
        return emptyString();
    }
}
