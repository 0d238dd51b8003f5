/*
 * An int predicate that is true for every value except -1. test and the boxed apply both end in
 * apply$mcZI$sp.
 */
package unnamed;

public final class NotMinusOnePredicate extends IntPredicateBase implements SerializableMarker {
    public static final long SERIAL_VERSION = 0L;

    // The source is not used by this predicate.
    public NotMinusOnePredicate(LineSource source) {
    }

    @Override
    public final boolean test(int value) {
        return apply$mcZI$sp(value);
    }

    @Override
    public final Object apply(Object value$) {
        return NumberUtils.boxBoolean(test(NumberUtils.unboxInteger(value$)));
    }

    @Override
    public boolean apply$mcZI$sp(int value) {
        return value != -1;
    }
}
