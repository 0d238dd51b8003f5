package unnamed;

/**
 * The rest of a lazily flattened stream: the parts after the one row points at, flattened the
 * same way when first asked for.
 */
public final class FlatMapContinuation extends Callable2<Headed> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final Holder row;

    public FlatMapContinuation(Headed collection, ElementSelector transformation, Holder row) {
        this.row = row;
    }

    @Override
    public Headed apply() {
        LazyFolder<Object> rest = new LazyFolder<Object>();
        Headed parts = ((Headed) row.value).resolve();
        while (!parts.isEmpty()) {
            rest.addAll((Builder) parts.head());
            parts = parts.resolve();
        }
        return rest.evaluate();
    }
}
