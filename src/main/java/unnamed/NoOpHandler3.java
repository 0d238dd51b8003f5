/*
 * register accepts a ValueHandle and does nothing with it.
 */
package unnamed;

public abstract class NoOpHandler3 {

    public static void register(
            final ValueHandle vh) {
    }
}
