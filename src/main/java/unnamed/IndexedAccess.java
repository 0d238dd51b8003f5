package unnamed;

/**
 * Sequence with access by index; declares no members of its own.
 */
public interface IndexedAccess<A> {
}
