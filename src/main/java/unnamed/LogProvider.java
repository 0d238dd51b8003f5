package unnamed;

/**
 * Hands out the Android loggers, one per (abbreviated) name.
 */
public final class LogProvider {
    private static final LoggerRegistry REGISTRY = new LoggerRegistry();

    private LogProvider() {
    }

    public static AppLogger getLogger(String name) {
        return REGISTRY.getLogger(name);
    }

    public static AppLogger getLogger(Class<?> type) {
        return getLogger(type.getName());
    }
}
