package unnamed;

/**
 * A fixed-length sequence over an Object array; every slot starts as null.
 */
public final class Buffer {
    private final Object[] array;

    public Buffer(int length) {
        this.array = new Object[length];
    }

    public void update(int index, Object value) {
        array[index] = value;
    }

    /** The backing array itself, so changes to it show in this buffer. */
    public Object[] toArray() {
        return array;
    }

    public void forEach(UnaryFunction2 f) {
        for (Object x : array) {
            f.apply(x);
        }
    }
}
