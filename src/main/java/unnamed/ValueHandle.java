/*
 * Readable and writable value of type E paired with a handle of type A.
 */
package unnamed;

public interface ValueHandle<A, E> {
    E getValue();

    void setValue(E value);

    A getHandle();
}
