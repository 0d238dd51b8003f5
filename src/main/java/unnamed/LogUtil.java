/*
 * Static logging helpers that ask the observer's source whether a level is enabled and only then
 * apply messageSource and log its result, so the message is never built when that level is off.
 * touchLogger does nothing.
 */
package unnamed;

public abstract class LogUtil {
    public static void touchLogger(final ResultObserver observer) {
    }

    public static void logDebug(final ResultObserver observer, final Filter messageSource) {
        if (observer.getSource().isDebugEnabled()) {
            // The supplier's result is cast to String, so any other type fails with
            // ClassCastException, but only when debug is enabled.
            observer.getSource().debug((String) messageSource.apply());
        }
    }

    public static void logErrorWithCause(final ResultObserver observer, final Filter  messageSource, final Throwable throwable) {
        if (observer.getSource().isErrorEnabled()) {
            observer.getSource().error((String) messageSource.apply(), throwable);
        }
    }

    public static void logInfo(final ResultObserver observer, final Filter  messageSource) {
        if (observer.getSource().isInfoEnabled()) {
            observer.getSource().info((String) messageSource.apply());
        }
    }

    public static void logDebugWithCause(final ResultObserver observer, final Filter messageSource, final Throwable throwable) {
        if (observer.getSource().isDebugEnabled()) {
            observer.getSource().debug((String) messageSource.apply(), throwable);
        }
    }

    public static void logTrace(final ResultObserver observer, final Filter messageSource) {
        if (observer.getSource().isTraceEnabled()) {
            observer.getSource().trace((String) messageSource.apply());
        }
    }
}
