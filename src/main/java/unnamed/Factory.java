/*
 * Singleton set up by the static initializer; createConfig returns a new TextBuilder on every
 * call.
 */
package unnamed;

public final class Factory implements SerializableMarker {

    public static Factory INSTANCE = null;

    public TextBuilder createConfig() {
        return new TextBuilder();
    }

    static {
        new Factory();
    }

    private Factory() {
        INSTANCE = this;
    }
}
