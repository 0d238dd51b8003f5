package unnamed;

/**
 * Marker taken by the no-op hooks (NoOpHandler, NoOpHandler4, NoOpSink); declares no members.
 */
public interface Event {
}
