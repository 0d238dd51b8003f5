/*
 * Iterates array positions from start up to but not including end, e.g. start 2 and end 5 yield
 * array[2], array[3], array[4].
 */
package unnamed;

import java.util.NoSuchElementException;

final class ArrayRangeIterator<T> extends ReadOnlyIterator {

    final int start;
    final int end;
    final Object[] array;
    int index;

    ArrayRangeIterator(int start,
                       int end,
                       Object[] array) {
        this.index = this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        else {
            // Positions are not checked against the array length, so an end beyond it fails here
            // with ArrayIndexOutOfBoundsException.
            return this.array[this.index++];
        }
    }
}
