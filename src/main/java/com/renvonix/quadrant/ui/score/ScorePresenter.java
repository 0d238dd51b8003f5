/*
 * Builds the score chart for a device. The DeviceScoreRanker ranks the given score into a list.
 * That list is converted to a ConsList and passed, with the options, to the ScoreChartRenderer for
 * decoration. The class is marked as a single instance and keeps the TaskScheduler required by
 * RoboScoped.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import java.util.List;

import unnamed.CallbackHelper;
import unnamed.ConsList;
import unnamed.ChartRenderer;
import unnamed.DeviceScoreRanker;
import unnamed.Flagged;
import unnamed.TaskScheduler;
import unnamed.RoboScoped;
import unnamed.SingleInstance;

@SingleInstance
public class ScorePresenter implements RoboScoped {
    @Flagged
    private final DeviceScoreRanker chartAdapter;

    @Flagged
    private final ScoreChartRenderer scoreCalculator;
    @Flagged
    private TaskScheduler roboScope;

    public ScorePresenter() {
        CallbackHelper.clear(this);
        // createChart needs both collaborators to be non-null by the time it runs.
        this.scoreCalculator = null;
        this.chartAdapter = null;
    }

    public ChartRenderer createChart(DeviceScore score, ScoreOptions options) {
        // The ranking depends on the score alone; the options only reach the decoration step.
        List<DeviceScore> ranking = getChartAdapter().rank(score);
        return getScoreCalculator().decorateChart(ConsList.fromList(ranking), options);
    }

    public ScoreChartRenderer getScoreCalculator() {
        return this.scoreCalculator;
    }

    @Override
    public void setRunnerProvider(TaskScheduler value) {
        this.roboScope = value;
    }

    public DeviceScoreRanker getChartAdapter() {
        return this.chartAdapter;
    }

    @Override
    public TaskScheduler getRunnerProvider() {
        return this.roboScope;
    }
}
