/*
 * Marker singleton whose static initializer creates the one instance and publishes it through
 * INSTANCE.
 */
package unnamed;

public final class Singleton2 implements ScalaObjectMarker {
    public static Singleton2 INSTANCE = null;

    private Singleton2() {
        INSTANCE = this;
    }

    static {
        new Singleton2();
    }
}
