/*
 * Applies the owner's unmappable-character action to a CharsetDecoder, reading
 * owner.unmappableAction on each call so later changes to the owner take effect.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

/**
 * Sets the owner's action for unmappable characters on a decoder.
 */
public final class UnmappableActionSetter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final CharsetDecoderBuilder owner;

    public UnmappableActionSetter(CharsetDecoderBuilder owner) {
        // A null owner is rejected here rather than on the first apply.
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    public final CharsetDecoder apply(CharsetDecoder decoder) {
        // onUnmappableCharacter returns the same decoder, so the result is the argument.
        return decoder.onUnmappableCharacter(owner.unmappableAction);
    }

    @Override
    public final Object apply(Object decoder) {
        // A non-decoder argument throws ClassCastException.
        return apply((CharsetDecoder) decoder);
    }
}
