package unnamed;

/**
 * A binding linked to another key: the value is whatever the target key's binding gives.
 */
public interface CompositeElement<T> extends Enumerable<T> {
}
