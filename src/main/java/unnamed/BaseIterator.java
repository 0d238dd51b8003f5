package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator whose subclasses only compute the next element: computeNext returns it, or returns
 * endOfData() once there is none left. hasNext computes one element ahead and keeps it until next
 * hands it out.
 */
abstract class BaseIterator<T> extends ReadOnlyIterator<T> {

    private enum State { READY, NOT_READY, DONE, FAILED }

    private State state = State.NOT_READY;
    private T next;

    protected abstract T computeNext();

    /**
     * Marks the end of the elements; computeNext returns its result.
     */
    protected final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            case FAILED:
                // computeNext threw before; the iterator cannot go on.
                throw new IllegalStateException();
            default:
                break;
        }
        state = State.FAILED;
        next = computeNext();
        if (state == State.DONE) {
            return false;
        }
        state = State.READY;
        return true;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = next;
        next = null;
        return result;
    }
}
