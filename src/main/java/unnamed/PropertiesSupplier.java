package unnamed;

import java.util.Properties;

public final class PropertiesSupplier extends Callable2 implements SerializableMarker {

    public static final long SERIAL_ID;

    public final Properties properties;

    static {
        SERIAL_ID = 0L;
    }

    public PropertiesSupplier(Properties properties) {
        this.properties = properties;
    }

    public final ModifiableMap<String, String> asMap() {
        return Adapters.instance.fromProperties(properties);
    }

    /**
     * Returns asMap(), a ModifiableMap converted from properties by Adapters, not the Properties
     * object.
     */
    @Override
    public final Object apply() {
        return asMap();
    }
}
