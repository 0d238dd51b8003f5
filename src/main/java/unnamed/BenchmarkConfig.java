package unnamed;

/**
 * The settings a benchmark screen (FpsLayout) is shown with. FpsLayout keeps it for its subclasses;
 * none of them reads a setting yet, so it has no members.
 */
public class BenchmarkConfig {
}
