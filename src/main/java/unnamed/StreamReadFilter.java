/*
 * When applied, decodes the held stream again with the held codec through StreamDecoder and
 * returns the resulting sequence.
 */
package unnamed;

import java.io.InputStream;

/**
 * Reopens a source on the same stream with the same codec.
 */
public final class StreamReadFilter extends Callable2<AbstractSeq> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final InputStream inputStream;
    private final CharsetDecoderBuilder codec;

    public StreamReadFilter(InputStream inputStream, CharsetDecoderBuilder codec) {
        this.inputStream = inputStream;
        this.codec = codec;
    }

    @Override
    public AbstractSeq apply() {
        // Every call decodes from the stream's current state, because the stream object is shared
        // and not copied.
        return StreamDecoder.INSTANCE.decode(inputStream, codec);
    }
}
