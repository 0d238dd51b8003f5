package unnamed;

/**
 * A piece of injector configuration (a binding, a provider lookup, ...) that remembers where it
 * was declared and can be taken apart by a visitor.
 */
public interface BindingElement {
    /** Where the element was declared, for error messages. */
    Object getSource();

    <T> T accept(BindingVisitor<T> visitor);
}
