/*
 * Background task that shows the "sending" progress text while it works and then handles the
 * outcome. doInBackground schedules a ScoreComputer on the screen's TaskScheduler, with a
 * CloseScreenAction as second argument, and returns the Maybe it gets back. onPostExecute passes
 * that Maybe to handleSent, which hands it to SubmitScoreConsumer through foreach.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.core.GroupResult;
import com.renvonix.quadrant.core.Result;
import com.renvonix.quadrant.ui.standard.R;

import java.util.List;

import unnamed.Filter;
import unnamed.Maybe;
import unnamed.ProgressTask;
import unnamed.Unit;

public class SendScoreTask extends ProgressTask {
    public final GroupResult<Result> callback;
    public final ScoreOptions options;
    public final ResultDialogPresenter screen;

    public SendScoreTask(ResultDialogPresenter screen, GroupResult<Result> callback, ScoreOptions options) {
        // screen.getActivity() runs before the null check, so a null screen throws from this call.
        super(screen.getActivity(), R.string.benchmark_result_sending);
        this.callback = callback;
        this.options = options;
        if (screen == null) {
            throw new NullPointerException();
        }
        this.screen = screen;
    }

    public ResultDialogPresenter getScreen() {
        return screen;
    }

    public Maybe<DeviceScore> sendScores(List<Unit> params) {
        // The raw-type cast lets CloseScreenAction be passed where a Filter<Object> is expected;
        // params is not read.
        return getScreen().getRunnerProvider().execute(new ScoreComputer(this), (Filter<Object>) (Filter) new CloseScreenAction(this));
    }

    public void handleSent(Maybe<DeviceScore> result) {
        result.foreach(new SubmitScoreConsumer(this));
    }

    @Override
    public Object doInBackground(List params) {
        return sendScores(params);
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground always returns the Maybe from sendScores.
        handleSent((Maybe) result);
    }
}
