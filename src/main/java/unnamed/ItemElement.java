package unnamed;

/**
 * A binding to one ready-made instance.
 */
public interface ItemElement<T> extends Enumerable<T> {

    /** The bound instance. */
    T value();
}
