package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates the cells of a ListBuffer from its first element. It stops at the empty list, so an
 * exhausted iterator never reports more elements, even if the buffer changes meanwhile.
 */
public final class BufferIterator<A> extends AbstractIterator<A> {
    private Sequence<A> cursor;

    public BufferIterator(ListBuffer<A> buffer) {
        this.cursor = buffer.length() == 0 ? (Sequence<A>) Nil.instance() : buffer.getHead();
    }

    @Override
    public boolean nonEmpty() {
        return !cursor.isEmpty();
    }

    @Override
    public A head() {
        if (!nonEmpty()) {
            throw new NoSuchElementException("next on empty Iterator");
        }
        A ans = cursor.head();
        cursor = (Sequence<A>) cursor.tail();
        return ans;
    }
}
