package unnamed;

/**
 * The main menu's About entry.
 */
public interface AboutDialog {
    void show();
}
