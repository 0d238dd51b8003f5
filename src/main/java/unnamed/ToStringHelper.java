/*
 * Builds the text one pair at a time in a single builder and adds the closing bracket only when
 * the text is read.
 */
package unnamed;

/**
 * Builds "SimpleName[name1=value1, name2=value2]" from the pairs added in order.
 */
final class ToStringHelper {
    private final StringBuilder builder;
    private boolean first = true;

    ToStringHelper(Class<?> type) {
        this.builder = new StringBuilder(type.getSimpleName()).append('[');
    }

    ToStringHelper add(String name, Object value) {
        // The flag puts the separator only between pairs, so adding x=1 then y=2 gives "A[x=1,
        // y=2]".
        if (!first) {
            builder.append(", ");
        }
        first = false;
        builder.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        // The bracket goes on a copy, not the builder, so pairs can still be added after toString.
        return builder.toString() + "]";
    }
}
