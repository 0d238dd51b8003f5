package unnamed;

/**
 * Buffer with access by index; declares no members of its own.
 */
public interface IndexedBuffer {
}
