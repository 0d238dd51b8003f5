/*
 * Static hooks with empty bodies; onEvent is overloaded, and an Event-typed argument selects the
 * Event version.
 */
package unnamed;

public abstract class NoOpHandler {

    public static void onEvent(Event rcv) {}

    public static void register(Object self) {
    }

    public static void onEvent(Object self) {
    }
}
