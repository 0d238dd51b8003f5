/*
 * Iterates over a whole array, yielding elements in index order, with the length read once at
 * construction.
 */
package unnamed;

import java.util.NoSuchElementException;

final class ArrayIterator2<T> extends ReadOnlyIterator {

    final Object[] array;
    final int size;
    int index;

    ArrayIterator2(Object[] array) {
        this.array = array;
        this.size = this.array.length;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        try {
            // Past the end, the array access throws before index is advanced; the catch turns that
            // into NoSuchElementException, so index stays at size.
            Object element = this.array[this.index];
            ++this.index;
            return element;
        }
        catch (ArrayIndexOutOfBoundsException e) {
            throw new NoSuchElementException();
        }
    }
}
