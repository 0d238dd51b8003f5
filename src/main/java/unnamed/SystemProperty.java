/*
 * Holds a system property name; applying it removes that property through System.clearProperty and
 * returns the previous value, or null if the property was unset.
 */
package unnamed;

public final class SystemProperty extends Callable2 implements SerializableMarker {
    public final String name;

    public SystemProperty(Context2 system, String name) {
        this.name = name;
    }

    public final String clearValue() {
        return System.clearProperty(name);
    }

    @Override
    public final Object apply() {
        return clearValue();
    }

    public static final long VERSION = 0l;
}
