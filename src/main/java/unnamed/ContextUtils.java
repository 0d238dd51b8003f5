/*
 * Static helpers for a Utf8Codecs: getHandle returns its default codec and closeContext does
 * nothing.
 */
package unnamed;

public abstract class ContextUtils {
    public static CharsetDecoderBuilder getHandle(Utf8Codecs self) {
        return self.defaultCodec();
    }
    public static void closeContext(Utf8Codecs self) {
    }
}
