package unnamed;

/**
 * Hands each entry of a hash map to a function as a key/value pair.
 */
public final class EntryForeachFunction extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final UnaryFunction2 f;

    public EntryForeachFunction(ParallelHashTable map, UnaryFunction2 f) {
        this.f = f;
    }

    @Override
    public Object apply(Object entry) {
        MapEntry e = (MapEntry) entry;
        return f.apply(new Mapping(e.getKey(), e.getEntryValue()));
    }
}
