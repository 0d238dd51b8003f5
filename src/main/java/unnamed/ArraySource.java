package unnamed;

/**
 * An indexed collection that can copy a run of its elements straight into an array.
 */
public interface ArraySource {
    int length();

    /** Copies up to len elements, from the first, into xs starting at index start. */
    void copyToArray(Object xs, int start, int len);
}
