package unnamed;

/**
 * A function of no arguments.
 */
public interface Filter<R> {
    R apply();

    default void apply$mcV$sp() {
        apply();
    }

    default int apply$mcI$sp() {
        return NumberUtils.unboxInteger(apply());
    }
}
