package unnamed;

/**
 * Turns objects of one type into the names error messages show for them.
 */
abstract class AbstractNameResolver<T> {
    final Class<T> type;

    AbstractNameResolver(Class<T> type) {
        this.type = type;
    }

    boolean appliesTo(Object o) {
        return o != null && type.isAssignableFrom(o.getClass());
    }

    String convert(Object o) {
        return toName(type.cast(o));
    }

    public abstract String toName(T t);
}
