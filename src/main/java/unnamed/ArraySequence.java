package unnamed;

import java.util.NoSuchElementException;

/**
 * Single-pass sequence over the elements of an Object array, in index order.
 */
public final class ArraySequence<A> extends AbstractIterator<A> {
    private final Object[] elements;
    private int index;

    public ArraySequence(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean nonEmpty() {
        return index < elements.length;
    }

    @Override
    public A head() {
        if (index >= elements.length) {
            throw new NoSuchElementException("next on empty iterator");
        }
        return (A) elements[index++];
    }
}
