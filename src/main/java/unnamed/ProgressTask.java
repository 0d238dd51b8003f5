package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Background work shown with a progress dialog: {@link #doInBackground} runs off the UI thread
 * while a dialog with the message is shown, then {@link #onPostExecute} gets its result on the UI
 * thread.
 */
public abstract class ProgressTask {
    private final Context context;
    private final int messageId;
    private ProgressDialogTask delegate;

    public ProgressTask(Context context, int messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    public Context getContext() {
        return context;
    }

    public int getMessageId() {
        return messageId;
    }

    public abstract Object doInBackground(List params);

    public abstract void onPostExecute(Object result);

    /** Nothing to set up: the platform task is created on first use. */
    public static void init(ProgressTask task) {
    }

    public static ProgressDialogTask createDelegate(ProgressTask task) {
        return new ProgressDialogTask(task);
    }

    /** The platform task that runs this one; created once. */
    public synchronized ProgressDialogTask getDelegate() {
        if (delegate == null) {
            delegate = createDelegate(this);
        }
        return delegate;
    }

    public void execute(Object... params) {
        getDelegate().execute(params);
    }
}
