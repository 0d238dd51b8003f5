/*
 * Chart formatter that labels values with their series' column key and returns null for plain
 * labels and axis text.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.ChartData;
import unnamed.Formatter;

public class ChartLabelFormatter implements Formatter {
    @Override
    public String formatLabel(ChartData data, int index) {
        return null;
    }

    @Override
    public String formatValue(ChartData data, int baseIndex, int seriesIndex) {
        // baseIndex is ignored; only the series index picks the column key.
        return data.getColumnKey(seriesIndex).toString();
    }

    @Override
    public String formatAxis(ChartData data, int index) {
        return null;
    }
}
