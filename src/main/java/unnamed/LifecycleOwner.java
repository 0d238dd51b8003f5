package unnamed;

/**
 * Has a logger of its own, created on the first call of getLifecycle().
 */
public interface LifecycleOwner {
    ResultObserver getLifecycle();
}
