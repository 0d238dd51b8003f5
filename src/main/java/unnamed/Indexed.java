package unnamed;

/**
 * A sequence with a length whose elements have positions: the members the shared operations in
 * SequenceUtils work with.
 */
public interface Indexed<A, Repr> extends TraversableRepr<A, Repr>, Exists<A> {
    int length();

    /** Index of the last element: length() - 1. */
    default int lastIndex() {
        return length() - 1;
    }

    @Override
    Exists<A> drop(int n);

    Chainable<A> last();
}
