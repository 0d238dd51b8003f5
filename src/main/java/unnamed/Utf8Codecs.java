/*
 * Keeps one shared instance, made by the static initializer, that hands out CharsetDecoderBuilder
 * objects for a given charset or the platform default.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Utf8Codecs implements ResultSupplier
{
    private final Charset ISO_8859_1;
    private final Charset UTF_8;
    public static Utf8Codecs INSTANCE = null;
    
    private Utf8Codecs() {
        // INSTANCE is published and closeContext runs before the charset fields are set.
        INSTANCE = this;
        ContextUtils.closeContext(this);
        this.ISO_8859_1 = Charset.forName("ISO-8859-1");
        this.UTF_8 = Charset.forName("UTF-8");
    }
    
    @Override
    public CharsetDecoderBuilder get() {
        return ContextUtils.getHandle(this);
    }
    
    /**
     * Builds a new builder on every call.
     */
    public CharsetDecoderBuilder newCodec(final Charset charset) {
        return new CharsetDecoderBuilder(charset);
    }
    
    public CharsetDecoderBuilder defaultCodec() {
        return this.newCodec(Charset.defaultCharset());
    }
    
    static {
        new Utf8Codecs();
    }
}
