package unnamed;

/**
 * A value that spans ranges from itself (see IntConstant); declares no members of its own.
 */
public interface OrderedValue<T> {
}
