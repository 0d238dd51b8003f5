/*
 * When a benchmark result arrives, this screen asks in a dialog whether to send it remotely. Yes
 * runs PublishScoreAction with the result and options, No runs CloseScoreAction, and cancelling
 * runs DismissScoreAction. uploadResult starts a SendScoreTask, which reaches back through
 * getClient and getProgressView to compute the score and report progress.
 */
package com.renvonix.quadrant.ui.score;

import android.app.AlertDialog;

import com.renvonix.quadrant.client.AndroidBenchmarkClient;
import com.renvonix.quadrant.core.Result;
import com.renvonix.quadrant.core.GroupResult;
import com.renvonix.quadrant.ui.standard.R;

import unnamed.ArrayAccess;
import unnamed.DialogFactory;
import unnamed.Filter;
import unnamed.Flagged;
import unnamed.ProgressView;
import unnamed.Unit;

public class ResultDialogPresenter extends BaseScoreScreen {
    @Flagged
    private final AndroidBenchmarkClient client = null;

    @Flagged
    private final ProgressView progress = null;

    public final AndroidBenchmarkClient getClient() {
        return this.client;
    }

    /**
     * DialogFactory wraps each action as an Android listener; getActivity must return a live
     * activity when the dialog is built and shown.
     */
    @Override
    public void onResult(GroupResult<Result> result, ScoreOptions options) {
        (new AlertDialog.Builder(getActivity())).setTitle(R.string.benchmark_result).setIcon(android.R.drawable.ic_dialog_info).setMessage(R.string.benchmark_result_remote).setPositiveButton(R.string.button_yes, DialogFactory.INSTANCE.createButtonClickListener((Filter) (new PublishScoreAction(this, result, options)))).setNegativeButton(R.string.button_no, DialogFactory.INSTANCE.createButtonClickListener((Filter) (new CloseScoreAction(this)))).setOnCancelListener(DialogFactory.INSTANCE.createCancelListener((Filter) (new DismissScoreAction(this)))).show();
    }

    /**
     * The task receives an empty parameter array because the result and options already travel in
     * its constructor.
     */
    public final void uploadResult(GroupResult<Result> result, ScoreOptions options) {
        (new SendScoreTask(this, result, options)).execute(ArrayAccess.INSTANCE.asParams(new Unit[0]));
    }

    public final ProgressView getProgressView() {
        return this.progress;
    }
}
