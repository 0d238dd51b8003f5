package unnamed;

/**
 * Base of the loggers: holds the logger's name.
 */
public abstract class AbstractLogger implements AppLogger {
    protected String name;
}
