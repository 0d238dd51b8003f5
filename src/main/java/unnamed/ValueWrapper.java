package unnamed;

final class ValueWrapper implements ThrowingFunction {
    final Object value;

    ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object get(ErrorCollector errors) {
        // The errors are not used; the same stored value is always returned.
        return this.value;
    }

    @Override
    public String toString() {
        // String.valueOf renders a null value as "null".
        return String.valueOf(this.value);
    }
}
