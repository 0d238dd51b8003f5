package unnamed;

/**
 * Hands out the log sink for a logger name.
 */
public interface LogResolver {
    LogSink resolve(String name);
}
