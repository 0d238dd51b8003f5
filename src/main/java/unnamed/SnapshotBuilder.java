package unnamed;

/**
 * Adds an element in front of an ordered set, without checking for it; the builder's buffer
 * already holds each element once.
 */
public final class SnapshotBuilder implements Folder<Object, Object, Object>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    public SnapshotBuilder(SetAdapter owner) {
    }

    @Override
    public Object apply(Object set, Object elem) {
        return ((OrderedSet<Object>) set).uncheckedPlus(elem);
    }
}
