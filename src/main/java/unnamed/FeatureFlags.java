/*
 * Singleton holding one flag, read once in the constructor from the trace settings' suppression
 * state and fixed for the instance's life.
 */
package unnamed;

public final class FeatureFlags implements SerializableMarker {
    public static FeatureFlags INSTANCE;
    private final boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    private FeatureFlags() {
        super();
        INSTANCE = this;
        this.enabled = TraceSettings.INSTANCE.getTraceSuppression().isOn();
    }

    static {
        new FeatureFlags();
    }
}
