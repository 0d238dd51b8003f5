package unnamed;

/**
 * Told the value of an injected member once it is known.
 */
public interface ValueHook<T> {
    void onValue(T value);
}
