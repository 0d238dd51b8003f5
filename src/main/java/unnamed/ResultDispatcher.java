/*
 * Runnable that completes the owner's target once. If the failure holder's value is non-null, it
 * is passed as an Exception, even when success also holds a value. Otherwise the success value is
 * passed as a Result.
 */
package unnamed;

import com.renvonix.quadrant.core.Result;

class ResultDispatcher implements Runnable {
    final ResultOwner owner;
    final ValueHolder2 failure;
    final ValueHolder2 success;

    ResultDispatcher(ResultOwner owner, ValueHolder2 failure,
            ValueHolder2 success) {
        this.owner = owner;
        this.failure = failure;
        this.success = success;
    }

    @Override
    public void run() {
        if (failure.getValue() != null) {
            owner.target.getTarget().complete((Exception) failure.getValue());
        }
        else {
            owner.target.getTarget().complete((Result) success.getValue());
        }
    }
}
