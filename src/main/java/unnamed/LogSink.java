/*
 * Extends AppLogger with one logging method that takes a record, tag, level, message, arguments
 * and throwable.
 */
package unnamed;

public interface LogSink extends AppLogger {
    public void log(LogRecord record, String tag, int level, String message, Object[] args, Throwable throwable);
}
