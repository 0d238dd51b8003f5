/*
 * Iterates over any Java array, primitive ones included, through reflection, so primitive elements
 * come back boxed; the length is read once at construction, and remove always throws.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator4 implements Iterator {
    private final Object array;
    private int length;
    private int index;
    
    public ArrayIterator4 (Object array) {
        this.array = array;
        this.length = Array.getLength(array);
    }
    
    public boolean hasNext() {
        return index < length;
    }

    public Object next() {
        return Array.get(array, index++);
    }
    
    public void remove() {
        throw new UnsupportedOperationException("Remove from array");
    }
}
