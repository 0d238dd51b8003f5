package unnamed;

import java.util.NoSuchElementException;

/**
 * The iterator with no elements; one shared instance serves every element type.
 */
public final class EmptySeq extends AbstractIterator<Object> implements SerializableMarker {
    public static final EmptySeq INSTANCE = new EmptySeq();

    private EmptySeq() {
    }

    @Override
    public boolean nonEmpty() {
        return false;
    }

    @Override
    public Object head() {
        throw new NoSuchElementException("next on empty iterator");
    }
}
