package unnamed;

/**
 * Stands for a type that has no description.
 */
public final class ElementProvider implements SerializableMarker {
    public static final ElementProvider INSTANCE = new ElementProvider();

    private ElementProvider() {
    }

    @Override
    public String toString() {
        return "<?>";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
