/*
 * Two helpers that ignore their context: one returns the shared Defaults.INSTANCE, the other does
 * nothing.
 */
package unnamed;

public abstract class Defaults2 {
    public static Value emptyValue(Context2 ctx) {
        return Defaults.INSTANCE;
    }

    public static void ignore(Context2 ctx) {

    }
}
