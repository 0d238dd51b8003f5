/*
 * Declares a counter with rewind, a next index and a remaining count.
 */
package unnamed;

public interface Counter {
    void rewind();
    int nextIndex();
    int remaining();
}
