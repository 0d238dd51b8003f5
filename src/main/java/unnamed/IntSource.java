package unnamed;

/**
 * Int-valued lookup by index; IndexMapper reads it.
 */
public interface IntSource {
    int get(int index);
}
