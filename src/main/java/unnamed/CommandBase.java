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

    private T saved;

    /** Puts the given value in place, remembering the current one for {@link #restore}. */
    public void remove(T value) {
        saved = get();
        set(value);
    }

    /** Goes back to the value that {@link #remove} replaced. */
    public void restore() {
        set(saved);
    }
}
