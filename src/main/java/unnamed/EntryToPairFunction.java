package unnamed;

/**
 * Turns an entry of a hash map into its key/value pair.
 */
public final class EntryToPairFunction extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public EntryToPairFunction(ParallelHashTable map) {
    }

    @Override
    public Object apply(Object entry) {
        MapEntry e = (MapEntry) entry;
        return new Mapping(e.getKey(), e.getEntryValue());
    }
}
