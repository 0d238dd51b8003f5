/*
 * Always returns the shared empty stream. The owner is checked for null but not kept.
 */
package unnamed;

/**
 * Gives the empty stream.
 */
public final class ExhaustedSupplier extends Callable2<Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public ExhaustedSupplier(HeadedSequence owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public Object apply() {
        return EmptyStream.INSTANCE;
    }
}
