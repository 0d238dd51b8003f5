package unnamed;

/**
 * Elements read by index.
 */
public interface IndexedSource {
    int size();

    Object get(int index);
}
