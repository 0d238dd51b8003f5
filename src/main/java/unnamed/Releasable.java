package unnamed;

/**
 * Something a binding lets go of when it binds something else or is reset.
 */
public interface Releasable {
    void release();
}
