package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources of one kind a context holds: the one currently bound, and every live one, which
 * dispose releases. A resource that is freed on its own unregisters itself.
 */
public abstract class ResourceBinding<T> {
    private final T initial;
    private T current;
    private final List<T> registered = new ArrayList<>();

    protected ResourceBinding(T initial) {
        this.initial = initial;
        this.current = initial;
    }

    /** Frees a resource still registered when the binding is disposed. */
    protected abstract void release(T resource);

    public void set(T resource) {
        current = resource;
    }

    public T get() {
        return current;
    }

    /** Goes back to the initial resource. */
    public void reset() {
        current = initial;
    }

    public void register(T resource) {
        if (!registered.contains(resource)) {
            registered.add(resource);
        }
    }

    public void unregister(T resource) {
        registered.remove(resource);
        if (current == resource) {
            current = initial;
        }
    }

    public void dispose() {
        for (T resource : new ArrayList<>(registered)) {
            release(resource);
        }
        registered.clear();
        current = initial;
    }
}
