package unnamed;

/**
 * Holds the current context of some kind; a renderer installs its context when none is held.
 */
public interface ContextProvider<C> {
    C getContext();

    void setContext(C context);
}
