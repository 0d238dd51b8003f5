package unnamed;

/**
 * Result type of methods that never return normally (they throw or return null); it has no
 * instances.
 */
public final class Bottom extends Throwable {
    private Bottom() {
    }
}
