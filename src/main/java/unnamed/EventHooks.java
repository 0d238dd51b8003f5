/*
 * Both clearEvents overloads have empty bodies, so calling them has no effect.
 */
package unnamed;

public abstract class EventHooks {
	public static void clearEvents(TypedMarker handler) {
	}

    public static void clearEvents(Object self) {
    }
}
