/*
 * Callable whose apply returns an iterator over the JVM system properties as string pairs,
 * converted through Adapters; the constructor ignores its context.
 */
package unnamed;

public final class SystemPropertiesSupplier extends Callable2 implements ScalaObjectMarker {
    public static final long SERIAL_VERSION = 0L;

    public SystemPropertiesSupplier(Context2 context) {}

    @Override
    public final Object apply() {
        return getProperties();
    }

    public final Sequence<Mapping<String, String>> getProperties() {
        return Adapters.instance.fromProperties(System.getProperties()).iterator();
    }
}
