package unnamed;

/**
 * Growable buffer kept in an Object array; ObjectListUtil holds the shared implementation. The
 * live elements are the first size() slots of array().
 */
public interface ObjectBuffer {
    int size();

    void setSize(int size);

    Object[] array();

    void setArray(Object[] array);

    int length();

    int capacity();

    int initialSize();
}
