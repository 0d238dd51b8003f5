package unnamed;

/**
 * Something holding a resource that is freed by closing it.
 */
public interface Resource {
    void close();
}
