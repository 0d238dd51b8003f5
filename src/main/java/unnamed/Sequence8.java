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
}
