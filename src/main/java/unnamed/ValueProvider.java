package unnamed;

/**
 * A provider written by the application; bound with toProvider, it is asked for an instance each
 * time the binding's scope needs one.
 */
public interface ValueProvider<T> {
    T provide();
}
