/*
 * Builds a Unit[] by growing a concrete array: 16 slots on the first append, doubling after that,
 * an exact resize on a larger sizeHint and a trimmed copy on result.
 */
package unnamed;

/**
 * Builds a Unit[] from the Unit values added to it.
 */
public class UnitBuilder extends AbstractBuilder<Unit> implements GrowableTarget<Unit> {
    private Unit[] elems;
    private int capacity;
    private int size;

    private void resize(int newCapacity) {
        Unit[] grown = new Unit[newCapacity];
        if (size > 0) {
            System.arraycopy(elems, 0, grown, 0, size);
        }
        elems = grown;
        capacity = newCapacity;
    }

    private void ensureSize(int needed) {
        if (capacity < needed || capacity == 0) {
            int newCapacity = capacity == 0 ? 16 : capacity * 2;
            // With capacity 32 and needed 33, newCapacity becomes 64.
            while (newCapacity < needed) {
                newCapacity *= 2;
            }
            resize(newCapacity);
        }
    }

    @Override
    public void sizeHint(int hint) {
        // A hint at or below the current capacity is ignored, so this never shrinks the array or
        // drops elements.
        if (capacity < hint) {
            resize(hint);
        }
    }

    @Override
    public UnitBuilder append(Unit elem) {
        ensureSize(size + 1);
        elems[size] = elem;
        size += 1;
        return this;
    }

    @Override
    public GrowableTarget<Unit> addObject(Object elem) {
        // A non-Unit argument fails here with ClassCastException before anything is stored.
        return append((Unit) elem);
    }

    @Override
    public Object result() {
        // When the array is exactly full, the builder's own array is returned; an empty builder
        // yields a new zero-length Unit[].
        if (capacity != 0 && capacity == size) {
            return elems;
        }
        Unit[] out = new Unit[size];
        if (size > 0) {
            System.arraycopy(elems, 0, out, 0, size);
        }
        return out;
    }

    @Override
    public String toString() {
        return "ArrayBuilder.ofUnit";
    }
}
