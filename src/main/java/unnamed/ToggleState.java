package unnamed;

/**
 * An on/off piece of GL state that remembers what it last set, so a request for the state it is
 * already in makes no GL call. Until the first request it reports its default (the state GL itself
 * starts in) but does not rely on it, so the first request always makes its GL call.
 */
public abstract class ToggleState {
    private final boolean defaultEnabled;
    private boolean enabled;
    private boolean known;

    protected ToggleState(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        this.enabled = defaultEnabled;
        this.known = false;
    }

    protected abstract void enable();

    protected abstract void disable();

    public void setEnabled(boolean enabled) {
        if (known && this.enabled == enabled) {
            return;
        }
        if (enabled) {
            enable();
        } else {
            disable();
        }
        this.enabled = enabled;
        this.known = true;
    }

    public boolean isActive() {
        return enabled;
    }

    /** Returns to the default state. */
    public void reset() {
        setEnabled(defaultEnabled);
    }

    /** Forgets what was set, so the next request makes its GL call whatever the state was. */
    public void release() {
        known = false;
    }

    private final java.util.Deque<Boolean> saved = new java.util.ArrayDeque<>();

    /**
     * Puts the given state in place, remembering the current one for {@link #restore}. Calls nest:
     * each restore goes back to the state its own remove replaced.
     */
    public void remove(Boolean enabled) {
        saved.push(this.enabled);
        setEnabled(enabled);
    }

    /** Goes back to the state that the latest {@link #remove} not yet restored replaced. */
    public void restore() {
        setEnabled(saved.pop());
    }
}
