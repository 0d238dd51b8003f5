package unnamed;

/**
 * A named tag attached to a log event.
 */
public interface LogRecord {
}
