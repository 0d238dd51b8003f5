package unnamed;

/**
 * Indexed sequence whose operations return Repr; declares no members of its own.
 */
public interface IndexedTemplate<A, Repr> extends IndexedView<A> {
}
