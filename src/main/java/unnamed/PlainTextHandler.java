/*
 * Converts String bodies to and from HTTP messages. Each method takes its charset from the
 * message's content type, falling back to ISO-8859-1 when the type or its charset is missing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class PlainTextHandler extends MessageConverterBase<String> {
    public static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    private boolean writeCharsetsHeader = true;
    /**
     * Filled once per handler with every charset the JVM offers, and sent as the Accept-Charset
     * header on writes.
     */
    private final List<Charset> charsets = new ArrayList<>(Charset.availableCharsets().values());

    public PlainTextHandler() {
        super(new MediaType("text", "plain", LATIN1), MediaType.ANY);
    }

    private Charset charsetOf(MediaType contentType) {
        return contentType != null && contentType.getCharset() != null ? contentType.getCharset() : LATIN1;
    }

    @Override
    protected Long contentLength(String str, MediaType contentType) {
        Charset charset = charsetOf(contentType);
        try {
            // Counts encoded bytes, not chars; for example "é" is 1 byte in ISO-8859-1 but 2 in
            // UTF-8.
            return (long) str.getBytes(charset.name()).length;
        } catch (UnsupportedEncodingException e) {
            // The name comes from a Charset instance already resolved, and a failure here is
            // rethrown as an InternalError.
            throw new InternalError(e.getMessage());
        }
    }

    @Override
    protected String read(Class<? extends String> clazz, HttpInputMessage inputMessage) throws IOException {
        Charset charset = charsetOf(inputMessage.getHeaders().getContentType());
        return Streams.readAll(new InputStreamReader(inputMessage.getBody(), charset));
    }

    protected List<Charset> getCharsets() {
        return this.charsets;
    }

    @Override
    protected void write(String str, HttpOutputMessage outputMessage) throws IOException {
        // True by default; when it is on, every write advertises the full list of charsets.
        if (this.writeCharsetsHeader) {
            outputMessage.getHeaders().setAcceptCharset(getCharsets());
        }

        // The header is read after Accept-Charset is set, and the body is encoded with the same
        // charset used for the length.
        Charset charset = charsetOf(outputMessage.getHeaders().getContentType());
        Streams.writeAll(str, new OutputStreamWriter(outputMessage.getBody(), charset));
    }

    public void setWriteCharsetsHeader(boolean writeCharsetsHeader) {
        this.writeCharsetsHeader = writeCharsetsHeader;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        // Only exactly String.class is accepted; subclasses and other types are not.
        return String.class.equals(clazz);
    }
}
