/*
 * Iterator over an IndexedSource by position; the size is read once at construction, so entries
 * added later are not visited, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public class IndexedIterator implements Iterator {
    private final IndexedSource source;
    private final int size;
    private int cursor;

    public IndexedIterator (IndexedSource source) {
        this.source = source;
        this.size = source.size();
    }

    public boolean hasNext() {
        return cursor < size;
    }

    public Object next() {
        return source.get(cursor++);
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
