package unnamed;

/**
 * The shared part of {@link Logging}: the logger is named after the runtime class.
 */
public final class LoggingSupport {
    private LoggingSupport() {
    }

    public static void init(Logging self) {
    }

    public static ResultObserver createLogger(Logging self) {
        return new ReportingObserver(LogProvider.getLogger(self.getClass()));
    }
}
