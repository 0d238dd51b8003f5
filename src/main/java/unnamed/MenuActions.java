package unnamed;

/**
 * Turns a function of no arguments into a menu item visitor that runs it.
 */
public final class MenuActions {
    public static final MenuActions instance = new MenuActions();

    private MenuActions() {
    }

    public Visitor fromFunction(final Filter<?> function) {
        return item -> function.apply();
    }
}
