package unnamed;

/**
 * Told how a pending call ended.
 */
public interface CallListener {
    void onComplete();

    void onError(Exception error);
}
