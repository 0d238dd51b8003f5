package unnamed;

/**
 * A function of no arguments whose result is an int; count() gives it unboxed.
 */
public interface ValueSource extends Filter<Object> {
    int count();
}
