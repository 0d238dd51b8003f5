/*
 * Injection bindings for the score screens: ScoreChartRenderer resolves to
 * BenchmarkScorePresenter, and ResultCallback to ResultDialogPresenter.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.InjectionModule;

public class ScoreModule extends InjectionModule {
    @Override
    public void configure() {
        bind(ScoreChartRenderer.class).to(BenchmarkScorePresenter.class);
        bind(ResultCallback.class).to(ResultDialogPresenter.class);
    }
}
