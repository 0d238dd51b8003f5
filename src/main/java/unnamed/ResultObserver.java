package unnamed;

/**
 * Outcome callbacks for an action; the error variants also receive the throwable.
 */
public interface ResultObserver {

    void onSuccess(Action<String> agent);

    void onSuccessError(Action<String> agent,
                        Throwable throwable);

    void onFailure(Action<String> agent);

    void onFailureError(Action<String> agent,
                        Throwable throwable);

    Source getSource();

    void onCancel(Action<String> agent);

}
