package unnamed;

/**
 * Element that hands out a provider backed by a delegate set later.
 *
 * @param <T> the underlying type
 */
public final class DelegatingRef<T> implements BindingElement {

    /**
     * The source of this delegate.
     */
    private final Object source;

    /**
     * Key this object can be retrieved by.
     */
    final BindingKey<T> key;

    /**
     * An underlying delegate.
     */
    InstanceProvider<T> delegate;

    /**
     * Create a delegate for the specified source object and key.
     *
     * @param source the source
     * @param key    the key
     */
    public DelegatingRef(Object source, BindingKey<T> key) {
        this.source = Checks.checkNotNull(source, "source");
        this.key = Checks.checkNotNull(key, "key");
    }

    public BindingKey<T> getKey() {
        return key;
    }

    @Override
    public <T> T accept(BindingVisitor<T> visitor) {
        // The method's T shadows the class's T.
        return visitor.visit(this);
    }

    /**
     * Set the underlying delegate.
     * <p/>
     * This can be called only once, and can not be null.
     *
     * @param delegate reference
     */
    public void setDelegate(InstanceProvider<T> delegate) {
        // The state check runs first, so a second call fails as already initialized even when its
        // argument is null.
        Checks.checkState(this.delegate == null, "delegate already initialized");
        this.delegate = Checks.checkNotNull(delegate, "delegate");
    }

    public InstanceProvider<T> asProvider() {
        // Passes this ref, not the current delegate, so a provider can be handed out before
        // setDelegate.
        return new InjectorProvider(this);
    }

    @Override
    public Object getSource() {
        return source;
    }
}
