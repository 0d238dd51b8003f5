package unnamed;

/**
 * A two-argument function.
 */
public interface Folder<T1, T2, R> {
    R apply(T1 v1, T2 v2);
}
