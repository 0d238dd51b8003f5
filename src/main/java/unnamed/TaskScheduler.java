package unnamed;

import android.app.Activity;
import android.util.Log;

import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;

/**
 * Runs a body for the current activity and returns its result as an option. When the body fails,
 * the failure is shown in an error dialog whose close button (or cancelling it) runs the close
 * action, and the result is empty.
 */
public class TaskScheduler implements ActivityAware {
    private static final String TAG = "TaskScheduler";

    @Flagged
    private Activity activity;

    public TaskScheduler() {
        ActivityAwareSupport.init(this);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The body's result type is not checked: it is the type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> Maybe<T> schedule(Filter<?> body, Filter<Object> onClose) {
        try {
            return new Some<T>((T) body.apply());
        } catch (final Exception e) {
            Log.e(TAG, "Task failed", e);
            showError(e, onClose);
            return (Maybe<T>) OptionNone.INSTANCE;
        }
    }

    public <T> Maybe<T> execute(Filter<?> body, Filter<Object> onClose) {
        return schedule(body, onClose);
    }

    /** The dialog is built on the UI thread, since the body usually runs in the background. */
    private void showError(final Exception e, final Filter<Object> onClose) {
        final Activity target = getActivity();
        if (target == null) {
            return;
        }
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogFactory.INSTANCE.buildDialog(DialogFactory.INSTANCE
                        .createButtonDialogBuilder(target, R.string.button_close,
                                DialogFactory.INSTANCE.createButtonClickListener(onClose))
                        .setMessage(e.getMessage() != null ? e.getMessage() : e.toString())
                        .setOnCancelListener(DialogFactory.INSTANCE.createCancelListener(onClose)));
            }
        });
    }
}
