package unnamed;

/**
 * The binding of a provider type, implied by the binding of the type it provides.
 */
public interface ProvidedVisitable<T> extends Enumerable<T> {
}
