package unnamed;

/**
 * Collection kept in a hash table.
 */
public interface TableBacked {
    /** The slots of the table; empty slots hold null. */
    Object[] getTable();
}
