package unnamed;

/**
 * Accepts a property text that reads "true", ignoring case.
 */
public final class LetterDigitCounter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public final boolean accepts(String s) {
        return s.toLowerCase().equals("true");
    }

    @Override
    public final Object apply(Object obj) {
        return NumberUtils.boxBoolean(accepts((String) obj));
    }
}
