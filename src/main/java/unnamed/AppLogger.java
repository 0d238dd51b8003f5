package unnamed;

/**
 * A named logger with one method per level; each level can be asked whether it is enabled.
 */
public interface AppLogger {

    boolean isTraceEnabled();

    void trace(String msg);

    boolean isDebugEnabled();

    void debug(String msg);

    void debug(String format, Object arg);

    void debug(String format, Object arg1, Object arg2);

    void debug(String msg, Throwable t);

    boolean isInfoEnabled();

    void info(String msg);

    void info(String format, Object arg1, Object arg2);

    boolean isWarnEnabled();

    void warn(String msg);

    void warn(String msg, Throwable t);

    boolean isErrorEnabled();

    void error(String msg, Throwable t);

    default void log(String msg) {
        info(msg);
    }
}
