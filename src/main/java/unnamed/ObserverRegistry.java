package unnamed;

/**
 * The shared part of {@link ObserverOwner}: the logger is named after the runtime class.
 */
public final class ObserverRegistry {
    private ObserverRegistry() {
    }

    public static void register(ObserverOwner self) {
    }

    public static ResultObserver observerFor(ObserverOwner self) {
        return new ReportingObserver(LogProvider.getLogger(self.getClass()));
    }
}
