package unnamed;

/**
 * A single-method consumer. accept receives a value and returns nothing.
 */
public interface Callback<T>
{
    public void accept(T t);

    /** Injects into t; the same as accept. */
    default void inject(T t) {
        accept(t);
    }
}
