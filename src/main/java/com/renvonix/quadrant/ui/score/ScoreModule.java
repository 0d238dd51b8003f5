package com.renvonix.quadrant.ui.score;

import unnamed.BaseModule;

public class ScoreModule extends BaseModule {
    @Override
    public void configure() {
        // A request for ScoreChartRenderer yields BenchmarkScorePresenter, and ResultCallback
        // yields ResultDialogPresenter.
        bind(ScoreChartRenderer.class).to(BenchmarkScorePresenter.class);
        bind(ResultCallback.class).to(ResultDialogPresenter.class);
    }
}
