package unnamed;

/**
 * The resource currently in use for one GL binding point. Binding another one releases the
 * previous one; reset and dispose go back to the initial resource.
 */
public abstract class ResourceBinding<T> {
    private final T initial;
    private T current;

    protected ResourceBinding(T initial) {
        this.initial = initial;
        this.current = initial;
    }

    /** Called for the resource that stops being current. */
    protected abstract void release(T resource);

    public void set(T resource) {
        if (resource != current) {
            release(current);
            current = resource;
        }
    }

    public T get() {
        return current;
    }

    public void reset() {
        set(initial);
    }

    /** Forgets the resource without releasing it (it is being deleted). */
    public void unregister(T resource) {
        if (current == resource) {
            current = initial;
        }
    }

    public void dispose() {
        release(current);
        current = initial;
    }
}
