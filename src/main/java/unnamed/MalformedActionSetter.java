/*
 * Function that applies the owner's malformed-input action to a CharsetDecoder. It reads
 * owner.malformedAction at each call rather than at construction, so later changes on the owner
 * take effect. The Object overload casts its argument and delegates to the typed one.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

/**
 * Sets the owner's action for malformed input on a decoder.
 */
public final class MalformedActionSetter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final CharsetDecoderBuilder owner;

    public MalformedActionSetter(CharsetDecoderBuilder owner) {
        // A null owner fails here at construction instead of later inside apply.
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    public final CharsetDecoder apply(CharsetDecoder decoder) {
        return decoder.onMalformedInput(owner.malformedAction);
    }

    @Override
    public final Object apply(Object decoder) {
        return apply((CharsetDecoder) decoder);
    }
}
