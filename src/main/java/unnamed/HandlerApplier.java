package unnamed;

/**
 * Folds one (setter, enabled) pair into a decoder: an enabled setter is applied, a disabled one
 * leaves the decoder as it is.
 */
public final class HandlerApplier implements Folder<Object, Mapping<UnaryFunction2<Object, Object>, Object>, Object>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    public HandlerApplier(CharsetDecoderBuilder owner) {
    }

    @Override
    public Object apply(Object decoder, Mapping<UnaryFunction2<Object, Object>, Object> pair) {
        return NumberUtils.unboxBoolean(pair.second()) ? pair.first().apply(decoder) : decoder;
    }
}
