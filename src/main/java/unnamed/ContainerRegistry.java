package unnamed;

/**
 * Gives the type descriptions of the value types; each is the one ServiceRegistry holds.
 */
public final class ContainerRegistry implements SerializableMarker {
    public static final ContainerRegistry INSTANCE = new ContainerRegistry();

    private ContainerRegistry() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
