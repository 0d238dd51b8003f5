package unnamed;

/**
 * The main menu's Custom benchmark entry.
 */
public interface CustomBenchmarkLauncher {
    void launch();
}
