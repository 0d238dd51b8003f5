package unnamed;

/**
 * A set built through its companion: the empty set of its kind comes from the companion.
 */
public interface Contextual {
    Value companion();

    /** The companion that makes new sets of this kind. */
    default Value getRegistry() {
        return companion();
    }
}
