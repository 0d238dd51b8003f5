/*
 * Callbacks for the success, failure and cancel outcomes of a Filter<String> agent, with error
 * variants that carry a Throwable.
 */
package unnamed;

public interface ResultObserver {

    void onSuccess(Filter<String> agent);

    void onSuccessError(Filter<String> agent,
                        Throwable throwable);

    void onFailure(Filter<String> agent);

    void onFailureError(Filter<String> agent,
                        Throwable throwable);

    AppLogger getSource();

    void onCancel(Filter<String> agent);

}
