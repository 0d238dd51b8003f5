/*
 * Reads characters from an input stream through one lazily created buffered reader, decoding with
 * the given charset builder. underlying exposes the content as a sequence built once from int
 * values, stopped at -1 and mapped to chars. readAll drains whatever the shared reader has not yet
 * returned. Both lazy fields test a volatile flag bit before and inside a lock, so each is created
 * at most once.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineSource extends AbstractSeq {

    /**
     * Sets the size of both the BufferedReader buffer and readAll's chunk. It must be positive,
     * because BufferedReader rejects a size of zero or less.
     */
    final public int bufferSize;
    private final CharsetDecoderBuilder charset;
    private final InputStream stream;
    private BufferedReader reader;
    private boolean opened = false;
    private volatile int readerFlags;

    public LineSource(
            InputStream stream,
            int bufferSize,
            CharsetDecoderBuilder charset
    ) {
        this.stream = stream;
        this.bufferSize = bufferSize;
        this.charset = charset;
    }

    private void setOpened(boolean opened) {
        this.opened = opened;
    }

    @Override
    public Sequence<Object> underlying() {
        // lazily built once; bit 0 of the flags marks it as done
        if ((observableFlags & 0x1) == 0) {
            synchronized (this) {
                if ((observableFlags & 0x1) == 0) {

                    final LazyIntSupplier lines =
                            new LazyIntSupplier(this);

                    observable = Iterators.flatMapWith(
                            new SuppliedValue(lines),
                            new NotMinusOnePredicate(this)
                    ).map(new IntToCharFunction(this));

                    // The volatile flag is set after observable is assigned, so a thread that sees
                    // the bit also sees the value.
                    observableFlags |= 0x01;
                }
            }
        }
        return observable;
    }

    public CharsetDecoderBuilder getCharset() {
        return charset;
    }

    public InputStreamReader createReader() {
        // Each call wraps the same stream in a new reader with a fresh decoder; only
        // getBufferedReader caches one.
        return new InputStreamReader(
                stream,
                getCharset().buildDecoder());
    }

    public BufferedReader createBufferedReader() {
        return new BufferedReader(
                createReader(),
                bufferSize);
    }

    final public BufferedReader getBufferedReader() {
        if ((readerFlags & 0x1) == 0) {
            synchronized (this) {
                if ((readerFlags & 0x1) == 0) {
                    setOpened(true);
                    this.reader = createBufferedReader();
                    readerFlags |= 0x01;
                }
            }
        }
        return this.reader;
    }

    /**
     * All the text left in the stream, read through the shared reader.
     */
    public String readAll() {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[bufferSize];
        try {
            // Reads in chunks of up to bufferSize chars until read returns -1. An IOException is
            // rethrown unchecked.
            for (int n; (n = getBufferedReader().read(buffer)) != -1;) {
                text.append(buffer, 0, n);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return text.toString();
    }

    private Sequence<Object> observable;
    public volatile int observableFlags;

}
