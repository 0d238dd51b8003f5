package unnamed;

/**
 * Collection kept in a hash table; declares no members of its own.
 */
public interface TableBacked {
}
