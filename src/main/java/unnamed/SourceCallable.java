/*
 * Callable2 wrapping a non-null Expression. Its apply method returns source.children().iterator(),
 * asking for that iterator again on every call.
 */
package unnamed;

public final class SourceCallable extends Callable2 implements SerializableMarker {

    public static final long SERIAL_VERSION = 0L;

    public final Expression source;

    public SourceCallable(Expression source) {
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }

    public final Sequence<Expression> getIterable() {
        return  source.children().iterator();
    }

    @Override
    public final Object apply() {
        return getIterable();
    }

}
