package unnamed;

/**
 * Something a scope releases when it is disposed.
 */
public interface Disposable<T> {
    void dispose();
}
