/*
 * Shows the score screen. It sets the benchmark_score layout, then has the activity's presenter
 * build a chart from the activity's scores and options and hands it to the chart view as its
 * renderer.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Unit;
import unnamed.SerializableMarker;
import unnamed.Base;

public final class ShowScoreAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkScoreActivity activity;

    public ShowScoreAction(BenchmarkScoreActivity activity) {
        super();
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        this.run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        activity.setContentView(com.renvonix.quadrant.ui.standard.R.layout.benchmark_score);
        // This calls createChart directly, not decorateChart, so the styling from
        // BaseScorePresenter is not applied to this chart.
        activity.getChart().setRenderer(activity.getPresenter().createChart(activity.getScore(), activity.getOptions()));
    }
}
