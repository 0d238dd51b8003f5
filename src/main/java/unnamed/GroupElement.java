package unnamed;

/**
 * A binding exposed from an enclosed group of bindings to the surrounding injector.
 */
public interface GroupElement<T> extends Enumerable<T> {
}
