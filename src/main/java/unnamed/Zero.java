package unnamed;

/**
 * Arithmetic on values of type T, as used to sum, multiply and compare them.
 */
public interface Zero<T> extends OrderedComparator<T> {
    @Override
    default boolean isLess(T x, T y) {
        return Comparators.isLess(this, x, y);
    }

    @Override
    default boolean isGreater(T x, T y) {
        return Comparators.isGreater(this, x, y);
    }

    int toInt(T x);

    long toLong(T x);

    float toFloat(T x);

    double toDouble(T x);

    T at(int x);
}
