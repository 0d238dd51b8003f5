package unnamed;

/**
 * Providers made from plain values.
 */
final class ValueProviders {
    private ValueProviders() {
    }

    /** A provider that returns value on every call. */
    static <T> InstanceProvider<T> of(final T value) {
        return new InstanceProvider<T>() {
            @Override
            public T get() {
                return value;
            }

            @Override
            public String toString() {
                return "of(" + value + ")";
            }
        };
    }
}
