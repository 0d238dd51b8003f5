/*
 * Reads a JVM system property on every apply and wraps the result with
 * OptionalFactory.INSTANCE.wrap; an unset property passes null to wrap.
 */
package unnamed;

public final class SystemPropertySupplier extends Callable2 implements SerializableMarker {

    public static final long serialVersionUID;
    public final String propertyName;

    static {
        serialVersionUID = 0L;
    }

    public SystemPropertySupplier(Context2 context, String propertyName) {
        this.propertyName = propertyName;
    }

    public final Maybe<String> property() {
        // The property is read at call time, so a System.setProperty made between calls shows up
        // in the next result.
        return OptionalFactory.INSTANCE.wrap(System.getProperty(this.propertyName));
    }

    @Override
    public final Object apply() {
        return this.property();
    }
}
