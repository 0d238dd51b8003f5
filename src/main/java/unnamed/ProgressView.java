package unnamed;

import android.app.Activity;

import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;

/**
 * Shows the progress of an operation in the current activity's window progress bar.
 */
public class ProgressView implements ActivityAware {
    /** The window progress bar runs from 0 to this value. */
    private static final int MAX_PROGRESS = 10000;

    @Flagged
    private Activity activity;

    public ProgressView() {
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

    /** A listener that may be called from any thread; the bar is updated on the UI thread. */
    public ProgressListener getProgressListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(final int done, final int total) {
                final Activity target = getActivity();
                if (target != null && total > 0) {
                    target.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            target.setProgress(done * MAX_PROGRESS / total);
                        }
                    });
                }
            }
        };
    }
}
