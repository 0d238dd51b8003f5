/*
 * Gathers elements into a growable array made by TypeUtils.newArray for the given type and trims
 * it on result. Capacity is 16 on the first append and doubles after that; a larger sizeHint sets
 * it exactly.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Builds an array whose element class is the one the given type names.
 */
public final class TypedElementBuilder<T> extends AbstractBuilder<T> implements GrowableTarget<T> {
    private final TypedElement<T> type;
    /**
     * Backing array, null until it first grows; only the first size slots hold elements.
     */
    private Object elems;
    private int capacity;
    private int size;

    public TypedElementBuilder(TypedElement<T> type) {
        this.type = type;
    }

    private Object copyOf(int length) {
        Object grown = TypeUtils.newArray(type, length);
        if (size > 0) {
            System.arraycopy(elems, 0, grown, 0, size);
        }
        return grown;
    }

    private void ensureSize(int needed) {
        // With capacity 16 and needed 17, newCapacity becomes 32; an empty builder gets 16 on its
        // first append.
        if (capacity < needed || capacity == 0) {
            int newCapacity = capacity == 0 ? 16 : capacity * 2;
            while (newCapacity < needed) {
                newCapacity *= 2;
            }
            elems = copyOf(newCapacity);
            capacity = newCapacity;
        }
    }

    @Override
    public void sizeHint(int hint) {
        if (capacity < hint) {
            elems = copyOf(hint);
            capacity = hint;
        }
    }

    @Override
    public TypedElementBuilder<T> append(T elem) {
        ensureSize(size + 1);
        // Array.set unboxes into a primitive array and throws IllegalArgumentException when elem
        // does not fit the component class.
        Array.set(elems, size, elem);
        size += 1;
        return this;
    }

    @Override
    public GrowableTarget<T> addObject(Object elem) {
        return append((T) elem);
    }

    @Override
    public Object result() {
        // A full array is returned as is, without a copy; any other size, including zero, gets a
        // copy of exactly size slots.
        if (capacity != 0 && capacity == size) {
            return elems;
        }
        return copyOf(size);
    }

    @Override
    public String toString() {
        return "ArrayBuilder.ofRef";
    }
}
