package unnamed;

/**
 * Called by the main screen once its menu is set.
 */
public interface MainScreenHook {
    void onMenuReady();
}
