package unnamed;

/**
 * Has a logger of its own, created on the first call of getObserver().
 */
public interface ObserverOwner {
    ResultObserver getObserver();
}
