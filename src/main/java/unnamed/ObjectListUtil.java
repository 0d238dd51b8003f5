/*
 * Static operations on an ObjectBuffer, where size counts the leading slots in use and
 * array().length is the capacity. Get and set check indexes against size, and growth doubles the
 * array while keeping the first size elements.
 */
package unnamed;

public abstract class ObjectListUtil {
    public static int size(ObjectBuffer _this) {
        return _this.size();
    }

    public static Object get(final ObjectBuffer _this, int index) {
        if (index >= _this.size()) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(index).toString());
        }
        return _this.array()[index];
    }

    public static void copyRange(final ObjectBuffer _this, int start, int end, int length) {
        // System.arraycopy copies overlapping ranges correctly, so this shifts length elements
        // from index start to index end within the same array.
        System.arraycopy(_this.array(), start, _this.array(), end, length);
    }

    public static void set(final ObjectBuffer _this, int index, Object elem) {
        if (index >= _this.size()) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(index).toString());
        }
        _this.array()[index] = elem;
    }

    public static void copyFrom(ObjectBuffer _this, Object arr, int start, int length) {
        // N is length, capped by the elements of arr from start on and by this buffer's length
        // through two min calls.
        int n = Predef.instance.wrapInt(Predef.instance.wrapInt(length)
                .min(ArrayAccess.INSTANCE.lengthOf(arr) - start))
                .min(_this.length());
        ArrayCopier.INSTANCE.copyArray(_this.array(), 0, arr, start, n);
    }

    public static void forEach(ObjectBuffer _this, UnaryFunction2 f) {
        int n = _this.capacity();
        for (int i = 0; i < n; i++) {
            f.apply(_this.array()[i]);
        }
    }

    public static void clear(ObjectBuffer _this) {
        // The new array has at least one slot, so a later doubling in ensureCapacity can grow it.
        _this.setArray(new Object[DefaultInstance.INSTANCE.max(_this.initialSize(), 1)]);
        _this.setSize(0);
    }

    public static void truncate(ObjectBuffer _this, int n) {
        Predef.instance.require(n <= _this.size());
        while (_this.size() > n) {
            _this.setSize(_this.size() - 1);
            // Nulling each freed slot drops the buffer's reference to the removed element.
            _this.array()[_this.size()] = null;
        }
    }

    public static void ensureCapacity(final ObjectBuffer _this, int n) {
        if (n > _this.array().length) {
            // grow by doubling until the requested size fits
            int newSize = _this.array().length * 2;
            while (n > newSize) {
                newSize *= 2;
            }
            Object[] newArr = new Object[newSize];
            System.arraycopy(_this.array(), 0, newArr, 0, _this.size());
            _this.setArray(newArr);
        }
    }

}
