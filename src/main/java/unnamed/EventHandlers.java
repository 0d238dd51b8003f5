/*
 * Provides a static event hook whose handle method ignores its argument.
 */
package unnamed;

public abstract class EventHandlers {
    public static void handle(Object event) {
    }
}
