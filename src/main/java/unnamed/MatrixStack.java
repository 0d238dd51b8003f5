/*
 * Interface for a copyable sequence of A exposing its size and an iterator.
 */
package unnamed;

public interface MatrixStack<A> extends SelfReferencing<A, MatrixStack<A>>, Sequence3<A, Descriptor>, Predicate<A>, Descriptor<A> {
  MatrixStack<A> copy();

  int size();

  Sequence<A> iterator();
}
