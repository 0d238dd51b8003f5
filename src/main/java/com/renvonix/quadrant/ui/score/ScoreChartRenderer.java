/*
 * Contract for turning a sequence of device scores plus options into a finished chart;
 * BaseScorePresenter implements it.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.ChartContainer;
import unnamed.Sequence;

public interface ScoreChartRenderer {
    ChartContainer decorateChart(Sequence<DeviceScore> scores, ScoreOptions options);
}
