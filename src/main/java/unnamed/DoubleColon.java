/*
 * Singleton whose toString returns "::"; the private constructor leaves the static initializer's
 * INSTANCE as the only one created.
 */
package unnamed;

/**
 * Singleton whose string form is <pre>::</pre>.
 */
public final class DoubleColon implements SerializableMarker {

    private DoubleColon() {
    }

    @Override
    public final String toString() {
        return "::";
    }

    public static DoubleColon INSTANCE = null;

    static {
        INSTANCE = new DoubleColon();
    }
}
