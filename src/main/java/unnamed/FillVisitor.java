package unnamed;

/**
 * Stores each element in the buffer at the counter's index, then advances the counter.
 */
public final class FillVisitor extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final Buffer buffer;
    private final IntRef index;

    /**
     * parent is not stored.
     */
    public FillVisitor(Indexed parent, Buffer buffer, IntRef index) {
        this.buffer = buffer;
        this.index = index;
    }

    @Override
    public final Object apply(Object x) {
        buffer.update(index.value, x);
        index.value++;
        return Unit.INSTANCE;
    }
}
