package unnamed;

/**
 * <p>
 * Creates and dispatches events for {@link Canvas2} widgets.
 * </p>
 */
public interface Dispatcher
{
	/**
	 * <p>
	 * Creates a new {@link EventMessage} for the given event.
	 * </p>
	 *
	 * @param id identifies the event.
	 * @param widget is the widget that should receive the event.
	 * @param data is the event data.
	 * @return the new message object.
	 */
	EventMessage create( EventId id, Canvas2 widget, EventData data );
	/**
	 * <p>
	 * Starts the event dispatcher. 
	 * </p>
	 */
	void start();
	/**
	 * <p>
	 * Dispatches an event with the given data.
	 * </p>
	 *
	 * @param source is the originator of the event.
	 * @param data is the data for the event.
	 */
	void dispatch( EventSource source, Object data );
}
