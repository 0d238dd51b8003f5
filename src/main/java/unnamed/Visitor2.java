package unnamed;

/**
 * Visits a type handle and a listener that share one element type.
 */
public interface Visitor2 {
   <I> void visit(GenericType<I> type, Subscribable<I> listener);
}
