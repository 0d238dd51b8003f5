package unnamed;

/**
 * Visits configuration elements, one method per kind, returning a value of type V.
 */
public interface BindingVisitor<V> {
    /** A request for a provider that is filled in once the injector exists. */
    <T> V visit(DelegatingRef<T> lookup);

    /** A binding of a scope annotation to its scope. */
    V visit(ScopedBinding binding);

    /** A request to inject the members of an instance. */
    <T> V visit(Binding<T> request);

    /** A binding of a key to its target. */
    <T> V visit(Enumerable<T> binding);
}
