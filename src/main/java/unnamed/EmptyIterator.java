package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator with no elements; one shared instance serves every element type.
 */
final class EmptyIterator extends ReadOnlyIterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
