package unnamed;

/**
 * @param <A> The type in the sequence
 */
public interface IndexedSequence<A extends Object> extends IndexedTemplate<A,IndexedSequence<A>>, ArrayIterator<A>, IndexedAccess<A>, Sequence3<A, IndexedSequence> {
    int length();

    A elementAt(int index);

}
