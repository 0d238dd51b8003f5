package unnamed;

/**
 * One binding of the injector: its key, where it came from and the scoped provider that serves it.
 */
public final class BindingEntry<T> {
    private final BindingKey<T> key;
    private final Object source;
    private final InstanceProvider<T> provider;

    BindingEntry(BindingKey<T> key, Object source, InstanceProvider<T> provider) {
        this.key = key;
        this.source = source;
        this.provider = provider;
    }

    public Object getSource() {
        return source;
    }

    public InstanceProvider<T> getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        return "Binding[" + key + ", source=" + source + ", provider=" + provider + "]";
    }
}
