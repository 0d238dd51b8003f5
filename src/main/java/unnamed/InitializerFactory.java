package unnamed;

/**
 * Source of ThrowingFunctions for values that need no further initialization.
 */
final class InitializerFactory {
    private InitializerFactory() {
    }

    /** A function that always gives value. */
    @SuppressWarnings("unchecked")
    static <T> ThrowingFunction<T> forValue(T value) {
        return new ValueWrapper(value);
    }
}
