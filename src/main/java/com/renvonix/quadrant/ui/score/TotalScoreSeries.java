/*
 * Total-score series made with an extra true flag; getScore returns 0 for every device, while
 * computeScore gives the device's total score.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class TotalScoreSeries extends ScoreItem {
    public TotalScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_total_short", true);
    }

    @Override
    public int getScore(DeviceScore s) {
        return 0;
    }

    @Override
    public int computeScore(DeviceScore s) {
        return s.getTotalScore();
    }
}
