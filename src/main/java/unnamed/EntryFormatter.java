/*
 * Turns a key/value pair into text: a pair of 1 and "a" gives "1 -> a". The map argument is not
 * kept.
 */
package unnamed;

/**
 * Formats a map entry as "key -> value".
 */
public final class EntryFormatter extends FunctionBase<Mapping<Object, Object>, String> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public EntryFormatter(KeyedCollection map) {
    }

    @Override
    public String apply(Mapping<Object, Object> entry) {
        return new TextBuilder().append(entry.first()).append(" -> ").append(entry.second()).toString();
    }
}
