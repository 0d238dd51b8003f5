/*
 * Score series made with the string "benchmark_g3d_short"; its value for a device is that device's
 * 3D graphics score.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public final class Graphics3dScoreSeries extends ScoreItem {
    public Graphics3dScoreSeries(BenchmarkScorePresenter host) {
        super(host, "benchmark_g3d_short");
    }

    @Override
    public int computeScore(DeviceScore s) {
        return s.getGraphics3dScore();
    }
}
