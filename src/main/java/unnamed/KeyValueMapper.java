/*
 * Maps a Layout to a Mapping from its key to the text description of its value source; apply casts
 * its argument to Layout, so other types throw ClassCastException.
 */
package unnamed;

public final class KeyValueMapper extends FunctionBase implements SerializableMarker {
    public KeyValueMapper(Layout layout) {
    }

    public final Mapping<String, String> mapEntry(Layout layout) {
        return new Mapping<String, String>(layout.key(), Converters.INSTANCE.toText(layout.valueSource()).describe());
    }

    @Override
    public final Object apply(Object obj) {
        return mapEntry((Layout)obj);
    }

    public static final long serialVersionUID = 0;
}
