/*
 * A function that calls CharsetDecoder.replaceWith with the owner builder's replacementName and
 * returns the same decoder.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

/**
 * Sets the owner's replacement string on a decoder.
 */
public final class ReplacementNameSetter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final CharsetDecoderBuilder owner;

    public ReplacementNameSetter(CharsetDecoderBuilder owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    /**
     * The field is read on each call, so later changes to the owner take effect; replaceWith
     * rejects a null or empty replacement.
     */
    public final CharsetDecoder apply(CharsetDecoder decoder) {
        return decoder.replaceWith(owner.replacementName);
    }

    @Override
    public final Object apply(Object decoder) {
        // Any argument that is not a CharsetDecoder throws ClassCastException.
        return apply((CharsetDecoder) decoder);
    }
}
