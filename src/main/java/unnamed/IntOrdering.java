/*
 * Orders and converts Int values that arrive as boxed Objects. Each method unboxes its arguments
 * with NumberUtils.unboxInteger and works on the plain int, widening it for the long, float and
 * double conversions, while at goes the other way and boxes an int.
 */
package unnamed;

/**
 * Arithmetic and ordering of boxed Int values.
 */
public final class IntOrdering implements Zero<Object> {
    public static final IntOrdering INSTANCE = new IntOrdering();

    private IntOrdering() {
        Comparators.prepare(this);
    }

    @Override
    public int compare(Object x, Object y) {
        // Both arguments are unboxed before the comparison, so the int order decides the result.
        return CompareUtils.compareInts(this, NumberUtils.unboxInteger(x), NumberUtils.unboxInteger(y));
    }

    @Override
    public int toInt(Object x) {
        return NumberUtils.unboxInteger(x);
    }

    @Override
    public long toLong(Object x) {
        return NumberUtils.unboxInteger(x);
    }

    @Override
    public float toFloat(Object x) {
        return NumberUtils.unboxInteger(x);
    }

    @Override
    public double toDouble(Object x) {
        return NumberUtils.unboxInteger(x);
    }

    @Override
    public Object at(int x) {
        return NumberUtils.boxInteger(x);
    }

    /**
     * Deserializing an IntOrdering yields the shared INSTANCE rather than a second object.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
