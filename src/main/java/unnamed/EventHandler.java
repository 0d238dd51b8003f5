package unnamed;

/**
 * Receives events of type T.
 *
 * @param <T> the event type
 */
public interface EventHandler<T> {
    void invokeHandler(T event);
}
