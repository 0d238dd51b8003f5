/*
 * Score series made with the string "benchmark_cpu_short"; a device's value is the CPU score from
 * its DeviceScore.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class CpuScoreSeries extends ScoreItem {
    public CpuScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_cpu_short");
    }

    @Override
    public int computeScore(DeviceScore s) {
        return s.getCpuScore();
    }
}
