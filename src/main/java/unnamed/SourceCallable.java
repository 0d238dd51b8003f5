package unnamed;

public final class SourceCallable extends Callable2 implements SerializableMarker {

    public static final long SERIAL_VERSION = 0L;

    public final Layout source;

    public SourceCallable(Layout source) {
        // A null source fails here, at construction, not later in getIterable.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }

    public final Sequence<Layout> getIterable() {
        return  source.children().toSequence();
    }

    @Override
    public final Object apply() {
        return getIterable();
    }

}
