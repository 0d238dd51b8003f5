package unnamed;

/**
 * A view that is also a counted sequence. view() exposes it as a View of the same element type.
 */
public abstract interface CountedView<A> extends SeqView<A>, CountedSequence<A> {
  public abstract SeqView<A> view();
}
