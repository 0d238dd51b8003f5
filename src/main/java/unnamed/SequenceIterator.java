package unnamed;

import java.util.NoSuchElementException;

/**
 * Single-pass iterator over an indexed sequence, from index 0 up to the length the sequence had
 * when the iterator was made.
 */
public final class SequenceIterator<A> extends AbstractIterator<A> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final Sequence8<A, ?> self;
    private final int end;
    private int index;

    public SequenceIterator(Sequence8<A, ?> self) {
        this.self = self;
        this.end = self.length();
        this.index = 0;
    }

    @Override
    public boolean nonEmpty() {
        return index < end;
    }

    @Override
    public A head() {
        if (index >= end) {
            throw new NoSuchElementException("next on empty iterator");
        }
        A x = self.elementAt(index);
        index++;
        return x;
    }
}
