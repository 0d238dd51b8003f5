/*
 * Singleton numeric operations over Long values passed as Object. Each method unboxes its
 * arguments through NumberUtils, works on primitive longs and boxes the result again. readResolve
 * returns INSTANCE, so deserializing yields the same singleton.
 */
package unnamed;

/**
 * Arithmetic and ordering of boxed Long values.
 */
public final class LongNumeric implements Zero<Object> {
    public static final LongNumeric INSTANCE = new LongNumeric();

    private LongNumeric() {
        Comparators.prepare(this);
    }

    public Object zero() {
        return NumberUtils.boxLong(0L);
    }

    public Object minus(Object x, Object y) {
        return NumberUtils.boxLong(NumberUtils.unboxLong(x) - NumberUtils.unboxLong(y));
    }

    public Object quot(Object x, Object y) {
        // Long division truncates toward zero, and a zero divisor throws ArithmeticException; rem
        // keeps the dividend's sign, for example -7 % 3 is -1.
        return NumberUtils.boxLong(NumberUtils.unboxLong(x) / NumberUtils.unboxLong(y));
    }

    public Object rem(Object x, Object y) {
        return NumberUtils.boxLong(NumberUtils.unboxLong(x) % NumberUtils.unboxLong(y));
    }

    @Override
    public int compare(Object x, Object y) {
        long a = NumberUtils.unboxLong(x);
        long b = NumberUtils.unboxLong(y);
        // Uses an explicit three-way test rather than subtracting, which could overflow for
        // distant longs.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    @Override
    public int toInt(Object x) {
        // Narrowing keeps only the low 32 bits, for example 4294967297L becomes 1.
        return (int) NumberUtils.unboxLong(x);
    }

    @Override
    public long toLong(Object x) {
        return NumberUtils.unboxLong(x);
    }

    @Override
    public float toFloat(Object x) {
        return NumberUtils.unboxLong(x);
    }

    @Override
    public double toDouble(Object x) {
        return NumberUtils.unboxLong(x);
    }

    @Override
    public Object at(int x) {
        return NumberUtils.boxLong((long) x);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
