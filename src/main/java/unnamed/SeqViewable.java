/*
 * Collection that can give a sequence view of itself or of a given representation.
 */
package unnamed;

public interface SeqViewable<A, Repr extends SeqViewable<A, Repr>> extends CollectionLike<A, Repr> {
    SeqView<A> view(Repr repr);

    SeqView<A> view();
}
