package unnamed;

/**
 * A binding whose values come from the provider bound under another key.
 */
public interface ProviderLinkedBinding<T> extends Enumerable<T> {

    /** Key of the provider that supplies the values. */
    BindingKey<? extends ValueProvider<? extends T>> getProvider2();
}
