/*
 * Runs once for each series index from createChart in BenchmarkScorePresenter. It sets that
 * series' label font on the bar renderer to the presenter's text style. The object overload
 * unboxes the index, delegates to the int path and returns Unit.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.BarRenderer;
import unnamed.Unit;
import unnamed.NumberUtils;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class ChartUpdateConsumer extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkScorePresenter presenter;
    private final BarRenderer chart;

    public ChartUpdateConsumer(BenchmarkScorePresenter presenter, BarRenderer chart) {
        super();
        // Only the presenter is null-checked; a null renderer fails on the first call instead.
        if (presenter == null) {
            throw new NullPointerException();
        } else {
            this.presenter = presenter;
            this.chart = chart;
        }
    }

    @Override
    public final Object apply(Object p1) {
        this.apply(NumberUtils.unboxInteger(p1));
        return Unit.INSTANCE;
    }

    public final void apply(int score) {
        this.apply$mcVI$sp(score);
    }

    @Override
    public void apply$mcVI$sp(int score) {
        // The argument is a series index counted from 0 up to the result size, not a score value.
        chart.setSeriesLabelFont(score, presenter.getTextStyle());
    }
}
