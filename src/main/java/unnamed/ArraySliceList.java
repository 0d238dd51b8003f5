/*
 * Immutable list over the range offset to offset+length of an array it shares rather than copies,
 * so subList just makes another view of the same array with a shifted offset. Reads translate list
 * positions by adding offset, and searches subtract it again to return positions within the slice.
 * Equality and hashing follow the java.util.List contract, so a slice equals any List holding
 * equal elements in the same order.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

final class ArraySliceList<E> extends ImmutableList<E> {
    private final Object[] array;
    private final int offset;
    final int length;

    ArraySliceList(Object[] array) {
        this(array, 0, array.length);
    }

    /**
     * Bounds are not checked here; callers must keep offset+length within array.length.
     */
    ArraySliceList(Object[] array, int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.array = array;
    }

    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Checks.checkFromToIndex(fromIndex, toIndex, this.length);
        // Example: on a slice with offset 2 and length 5, subList(1, 3) views offset 3, length 2.
        // Empty ranges get ImmutableList.emptyList(), so this method never makes a zero-length
        // slice.
        return fromIndex == toIndex 
            ? ImmutableList.emptyList() 
            : new ArraySliceList<E>(
                this.array, this.offset + fromIndex, toIndex - fromIndex
            );
    }

    public ReadOnlyIterator iterator() {
        return Iterators2.forArrayRange(this.array, this.offset, this.length);
    }

    public boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    public boolean equals(@Wired Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof List)) {
            return false;
        } else {
            List<?> list = (List)object;
            // Sizes are compared first, so neither loop below can run past the end of either list.
            if(this.size() != list.size()) {
                return false;
            } else {
                int item = this.offset;
                int itemTwo;
                // Two slices are compared array to array from their own offsets, without going
                // through the other list's iterator.
                if(object instanceof ArraySliceList) {
                    ArraySliceList<?> sliceList = (ArraySliceList)object;
                    itemTwo = sliceList.offset;

                    while(itemTwo < sliceList.offset + sliceList.length) {
                        if(!this.array[item++].equals(sliceList.array[itemTwo++])) {
                            return false;
                        }
                    }
                } else {
                    for(Object value : list) {
                        if(!this.array[item++].equals(value)) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    public E get(int index) {
        Checks.checkIndex(index, this.length);
        return (E)this.array[this.offset + index];
    }

    public int hashCode() {
        int i = 1;

        for(int j = this.offset; j < this.offset + this.length; ++j) {
            // Same formula as List.hashCode, so a slice hashes like any equal List.
            i = 31 * i + this.array[j].hashCode();
        }

        return i;
    }

    public int indexOf(Object object) {
        // Null is never searched for and gives -1. A match at array index 6 in a slice with offset
        // 4 returns 2.
        if(object != null) {
            for(int i = this.offset; i < this.offset + this.length; ++i) {
                if(this.array[i].equals(object)) {
                    return i - this.offset;
                }
            }
        }

        return -1;
    }

    public boolean isEmpty() {
        return false;
    }

    public int lastIndexOf(Object object) {
        if(object != null) {
            for(int i = this.offset + this.length - 1; i >= this.offset; --i) {
                if(this.array[i].equals(object)) {
                    return i - this.offset;
                }
            }
        }

        return -1;
    }

    public ListIterator<E> listIterator() {
        return this.listIterator(0);
    }

    public ListIterator<E> listIterator(int index) {
        // Accepts an index equal to length, the position after the last element.
        Checks.checkPositionIndex(index, this.length);
        return new SliceListIterator(this, index);
    }

    public int size() {
        return this.length;
    }

    public Object[] toArray() {
        Object[] objects = new Object[this.size()];
        System.arraycopy(this.array, this.offset, objects, 0, this.length);
        return objects;
    }

    public <T> T[] toArray(T[] array) {
        // A too-short array is replaced by a new one of the same component type; a longer one gets
        // null right after the copied elements, as Collection.toArray requires.
        if(array.length < this.length) {
            array = ArrayUtils.newTypedArray(array, this.length);
        } else if(array.length > this.length) {
            array[this.length] = null;
        }

        System.arraycopy(this.array, this.offset, array, 0, this.length);
        return array;
    }

    public String toString() {
        // The capacity guesses 16 characters per element. The first element is appended before the
        // loop so that separators fall only between elements.
        StringBuilder builder = new StringBuilder(this.size() * 16);
        builder.append('[').append(this.array[this.offset]);

        for(int i = this.offset + 1; i < this.offset + this.length; ++i) {
            builder.append(", ").append(this.array[i]);
        }

        return builder.append(']').toString();
    }
}
