package unnamed;

/**
 * Makes a new value on each call.
 */
public interface Producer<T> {
    T create();
}
