/*
 * Score series made with the string "benchmark_io_short"; a device's value is the I/O score from
 * its DeviceScore.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class IoScoreSeries extends ScoreItem {
    public IoScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_io_short");
    }

    @Override
    public int computeScore(DeviceScore s) {
        return s.getIoScore();
    }
}
