package unnamed;

/**
 * Puts each element in front of the list held by the holder, so the holder ends with the
 * elements in reverse order.
 */
public final class HolderVisitor extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final Holder list;

    /**
     * parent is not stored.
     */
    public HolderVisitor(Indexed parent, Holder list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object x) {
        list.value = ((ConsList) list.value).prepend(x);
        return Unit.INSTANCE;
    }
}
