/*
 * Labels chart categories for one device score as the row key, a colon, then that row's formatted
 * score.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.ChartData;
import unnamed.CategorySeriesLabelGenerator;
import unnamed.TextBuilder;

public class ScoreLabelFormatter implements CategorySeriesLabelGenerator {
    private final DeviceScore score;

    public final BenchmarkScorePresenter host;

    public ScoreLabelFormatter(BenchmarkScorePresenter host, DeviceScore score) {
        this.score = score;
        if (host == null) {
            throw new NullPointerException();
        }
        this.host = host;
    }

    public BenchmarkScorePresenter getHost() {
        return host;
    }

    @Override
    public String format(ChartData data, int index) {
        // String.valueOf turns a null row key into "null" instead of throwing.
        TextBuilder builder = new TextBuilder(String.valueOf(data.getRowKey(index)));
        builder.appendString(": ");
        // The same index selects the host's display info entry, so that list must follow the
        // chart's row order. A row "CPU" whose entry formats to "1200" gives "CPU: 1200".
        builder.appendString(getHost().getDisplayInfo().get(index).formatScore(score));
        return builder.toString();
    }
}
