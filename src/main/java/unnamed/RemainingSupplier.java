package unnamed;

/**
 * Gives the rest of a stream after its first element, computed when first asked for.
 */
public final class RemainingSupplier extends Callable2<Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final Headed current;

    public RemainingSupplier(HeadedSequence owner, Headed current) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.current = current;
    }

    @Override
    public Object apply() {
        return current.getTail();
    }
}
