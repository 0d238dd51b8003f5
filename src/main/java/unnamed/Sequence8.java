package unnamed;

/**
 * Indexed collection with head access, sub-ranges, reversal and element-wise matching.
 */
public interface Sequence8<A, Repr> extends IndexedCollection<A, Repr> {
    @Override
    boolean isEmpty();
    A get();
    Repr subSequence(int l, int r);
    <B> boolean matchesElements(Predicate<B> test);
    Repr reverse();

    int length();

    A elementAt(int index);

    CanBuild<A, Repr> newBuilder();

    /** Whether that has the same elements in the same order, compared through its iterator. */
    default <B> boolean containsAll(Predicate<B> that) {
        Sequence<A> these = new SequenceIterator<>(this);
        Sequence<B> those = that.iterator();
        while (these.nonEmpty() && those.nonEmpty()) {
            Object x = these.head();
            Object y = those.head();
            if (!Comparisons.areEqual(x, y)) {
                return false;
            }
        }
        return !these.nonEmpty() && !those.nonEmpty();
    }

    /** How many elements from the start satisfy p, up to the first that does not. */
    default int indexWhere(UnaryFunction2<A, Object> p) {
        return SequenceOps.countLeading(this, p, 0);
    }
}
