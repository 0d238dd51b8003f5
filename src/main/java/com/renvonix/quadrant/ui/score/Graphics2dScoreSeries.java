/*
 * Score series made with the string "benchmark_g2d_short"; its value for a device is that device's
 * 2D graphics score.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class Graphics2dScoreSeries extends ScoreItem {
    @Override
    public int computeScore(DeviceScore s) {
        return s.getGraphics2dScore();
    }

    public Graphics2dScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_g2d_short");
    }
}
