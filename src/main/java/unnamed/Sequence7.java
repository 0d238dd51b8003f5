/*
 * Interface combining wrapped, foldable, sequence and view behaviour for one element type.
 */
package unnamed;

public interface Sequence7<A> extends Wrapped<A, Sequence7<A>>, Foldable<A>, Sequence3<A, Sequence7>, SeqView<A> {

}
