/*
 * Picks, by the runtime class of an array, the AbstractPrimitiveArray subclass that wraps it,
 * through one shared instance. A null array gives null. Any other class, such as a double[] or
 * float[], throws IllegalArgumentException.
 */
package unnamed;

/**
 * Wraps an array in the wrapper class that matches its element type.
 */
public final class ArrayWrapperFactory {
    public static final ArrayWrapperFactory INSTANCE = new ArrayWrapperFactory();

    private ArrayWrapperFactory() {
    }

    /** A null array gives null; an element type without a wrapper class is rejected. */
    public <T> AbstractPrimitiveArray<T> wrap(Object array) {
        AbstractPrimitiveArray<?> result;
        if (array == null) {
            result = null;
        } else if (array instanceof Unit[]) {
            // Unit[] is tested before Object[] because every array of a reference type also passes
            // the Object[] test; in the other order, Unit arrays would go to ObjectArrayWrapper.
            result = new ItemArray((Unit[]) array);
        } else if (array instanceof Object[]) {
            result = new ObjectArrayWrapper<>((Object[]) array);
        } else if (array instanceof int[]) {
            result = new IntArrayFunction((int[]) array);
        } else if (array instanceof long[]) {
            result = new LongArrayList((long[]) array);
        } else if (array instanceof byte[]) {
            result = new ByteArrayWrapper((byte[]) array);
        } else if (array instanceof short[]) {
            result = new ArrayView((short[]) array);
        } else if (array instanceof char[]) {
            result = new CharArrayView((char[]) array);
        } else if (array instanceof boolean[]) {
            result = new BooleanArrayFunction((boolean[]) array);
        } else {
            throw new IllegalArgumentException("no array wrapper for " + array.getClass().getName());
        }
        // The cast is unchecked, so T is whatever the caller names.
        return (AbstractPrimitiveArray<T>) result;
    }
}
