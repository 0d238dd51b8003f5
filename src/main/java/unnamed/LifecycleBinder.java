package unnamed;

/**
 * The shared part of {@link LifecycleOwner}: the logger is named after the runtime class.
 */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static void bind(LifecycleOwner self) {
    }

    public static ResultObserver create(LifecycleOwner self) {
        return new ReportingObserver(LogProvider.getLogger(self.getClass()));
    }
}
