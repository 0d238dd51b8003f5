package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.Arrays;

/**
 * Platform task running a {@link ProgressTask}: shows the progress dialog before the work and
 * dismisses it before the result is handed over.
 */
public class ProgressDialogTask extends AsyncTask<Object, Void, Object> {
    private final ProgressTask task;
    private ProgressDialog dialog;

    public ProgressDialogTask(ProgressTask task) {
        this.task = task;
    }

    @Override
    protected void onPreExecute() {
        dialog = ProgressDialog.show(task.getContext(), null, task.getContext().getText(task.getMessageId()), true,
                false);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return task.doInBackground(Arrays.asList(params));
    }

    @Override
    protected void onPostExecute(Object result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        task.onPostExecute(result);
    }
}
