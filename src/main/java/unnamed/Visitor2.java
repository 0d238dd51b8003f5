package unnamed;

/**
 * Visits a type handle and a listener that share one element type.
 */
public interface Visitor2 {
   <I> void visit(GenericType<I> type, Subscribable<I> listener);

   /** Told of a type the injector builds a members binding for; the same as visit. */
   default <I> void onType(GenericType<I> type, Subscribable<I> encounter) {
      visit(type, encounter);
   }
}
