/*
 * Score series made with the string "benchmark_memory_short"; a device's value is the memory score
 * from its DeviceScore.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class MemoryScoreSeries extends ScoreItem {
    public MemoryScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_memory_short");
    }

    @Override
    public int computeScore(DeviceScore s) {
        return s.getMemoryScore();
    }
}
