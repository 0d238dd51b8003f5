/*
 * A log sink that discards everything. Every isXEnabled check returns false, and every logging
 * method has an empty body. The shared INSTANCE can be passed wherever a LogSink is required but
 * no output is wanted.
 */
package unnamed;

/**
 * A sink that drops every event; no level is enabled.
 */
public final class NopLogger implements LogSink {
    /**
     * The only instance: the constructor is private and the sink holds no state, so one object
     * serves every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    private NopLogger() {
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public void trace(String msg) {
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void debug(String msg) {
    }

    @Override
    public void debug(String format, Object arg) {
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
    }

    @Override
    public void debug(String msg, Throwable t) {
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public void info(String msg) {
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public void warn(String msg) {
    }

    @Override
    public void warn(String msg, Throwable t) {
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public void error(String msg, Throwable t) {
    }

    @Override
    public void log(String msg) {
    }

    /**
     * Even the full-record form ignores its record, tag, level, arguments and throwable.
     */
    @Override
    public void log(LogRecord record, String tag, int level, String message, Object[] args, Throwable throwable) {
    }
}
