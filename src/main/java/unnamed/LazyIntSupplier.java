/*
 * Supplies an int by decoding through the source's charset with a NextCharRead bound to this
 * supplier. The primitive and boxed paths do the same decoding.
 */
package unnamed;

public final class LazyIntSupplier
        extends CountingSupplier
        implements SerializableMarker {

    public static final long SERIAL_VERSION = 0L;

    public final LineSource source;

    public LazyIntSupplier(LineSource source) {
        // A null source is rejected here, so count never sees a null source.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }

    @Override
    public final int count() {
        return source.getCharset().decodeOrRecover(new NextCharRead(this));
    }

    @Override
    public final Object apply() {
        return NumberUtils.boxInteger(count());
    }

    @Override
    public int apply$mcI$sp() {
        return source.getCharset().decodeOrRecover(new NextCharRead(this));
    }
}
