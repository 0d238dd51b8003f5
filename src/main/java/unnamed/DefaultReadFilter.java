/*
 * A no-argument function that holds a stream, a buffer size, two filters and a codec, and passes
 * them unchanged to StreamDecoder.decodeStream on each apply.
 */
package unnamed;

import java.io.InputStream;

/**
 * Reopens a source on the same stream with the same buffer size, filters and codec.
 */
public final class DefaultReadFilter extends Callable2<AbstractSeq> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final InputStream inputStream;
    private final int bufferSize;
    private final Filter<AbstractSeq> readFilter;
    private final Filter<Unit> closeFilter;
    private final CharsetDecoderBuilder codec;

    public DefaultReadFilter(InputStream inputStream, int bufferSize, Filter<AbstractSeq> readFilter,
            Filter<Unit> closeFilter, CharsetDecoderBuilder codec) {
        this.inputStream = inputStream;
        this.bufferSize = bufferSize;
        this.readFilter = readFilter;
        this.closeFilter = closeFilter;
        this.codec = codec;
    }

    @Override
    public AbstractSeq apply() {
        // Each call builds its result from the same stored arguments; the InputStream object is
        // shared across calls.
        return StreamDecoder.INSTANCE.decodeStream(inputStream, bufferSize, readFilter, closeFilter, codec);
    }
}
