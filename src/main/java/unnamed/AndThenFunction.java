/*
 * Composes two unary functions into one: apply feeds its argument through first and returns what
 * second makes of that result, and the constructor throws NullPointerException for a null first.
 */
package unnamed;

public final class AndThenFunction extends FunctionBase implements SerializableMarker {

    public static final long SERIAL_VERSION = 0L;

    private final UnaryFunction2                    first;
    private final UnaryFunction2                    second;

    public AndThenFunction(UnaryFunction2 first, UnaryFunction2 second) {
        // Only first is null-checked here.
        if (first == null) {
            throw new NullPointerException();
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object s) {
        // Computes second(first(s)), so first always runs before second.
        final Object vt = first.apply(s);
        return second.apply(vt);
    }

}
