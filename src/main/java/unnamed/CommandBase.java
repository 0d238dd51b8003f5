package unnamed;

/**
 * A valued piece of GL state that remembers what it last applied, so setting the value it already
 * holds makes no GL call. execute() returns it to its default value.
 */
public abstract class CommandBase<T> {
    private final T defaultValue;
    private T current;
    private boolean known;

    protected CommandBase(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    protected abstract void applyTo(T value);

    public void set(T value) {
        if (known && current == value) {
            return;
        }
        applyTo(value);
        current = value;
        known = true;
    }

    public T get() {
        return known ? current : defaultValue;
    }

    public void execute() {
        set(defaultValue);
    }

    private final java.util.List<T> saved = new java.util.ArrayList<>();

    /**
     * Puts the given value in place, remembering the current one for {@link #restore}. Calls nest:
     * each restore goes back to the value its own remove replaced.
     */
    public void remove(T value) {
        saved.add(get());
        set(value);
    }

    /** Goes back to the value that the latest {@link #remove} not yet restored replaced. */
    public void restore() {
        set(saved.remove(saved.size() - 1));
    }
}
