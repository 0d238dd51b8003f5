package unnamed;

/**
 * Has a logger of its own, created on the first call of log().
 */
public interface Logging {
    ResultObserver log();
}
