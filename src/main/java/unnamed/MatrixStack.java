package unnamed;

public interface MatrixStack<A> extends SelfReferencing<A, MatrixStack<A>>, Sequence3<A, MatrixStack>, Predicate<A>, Descriptor<A> {
  /**
   * The result keeps this stack's element type A.
   */
  MatrixStack<A> copy();
}
