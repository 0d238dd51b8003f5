/*
 * Callbacks for the start, messages, errors, finish and cancellation of an operation.
 */
package unnamed;

public interface ErrorListener2 {

    void onError(Exception error);

    void onMessage(String message);

    void onStart();

    void onFinish();

    void onCancel();

}
