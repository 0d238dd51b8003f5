package unnamed;

/**
 * Entry of a mutable hash map: a key, its current value, and the next entry of the same bucket.
 * As a {@link ValueHandle} the handle is the key and getValue/setValue hold the next entry.
 */
public final class MapEntry<A, B> implements ValueHandle<A, MapEntry<A, B>>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final A key;
    private B value;
    private MapEntry<A, B> next;

    public MapEntry(A key, B value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public A getHandle() {
        return key;
    }

    public A getKey() {
        return key;
    }

    /** The next entry of the bucket. */
    @Override
    public MapEntry<A, B> getValue() {
        return next;
    }

    @Override
    public void setValue(MapEntry<A, B> next) {
        this.next = next;
    }

    /** The value stored under the key. */
    public B getEntryValue() {
        return value;
    }

    public void setEntryValue(B value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "(kv: " + key + ", " + value + ")";
    }
}
