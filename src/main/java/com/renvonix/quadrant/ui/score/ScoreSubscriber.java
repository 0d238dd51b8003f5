/*
 * Handles one score for createResultHolder in BenchmarkScorePresenter. For each DeviceScore it
 * walks every score item of the presenter with a ScoreChartEntryAction built from this subscriber
 * and the score. apply casts its argument to DeviceScore and returns Unit.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.ResultHolder;
import unnamed.Unit;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class ScoreSubscriber extends FunctionBase implements SerializableMarker {
    /**
     * One holder is shared by every score handled in a single createResultHolder call.
     */
    public final ResultHolder result;

    private final BenchmarkScorePresenter presenter;

    public static final long serialVersionUID = 0L;

    public BenchmarkScorePresenter getPresenter() {
        return this.presenter;
    }

    public final void dispatchScore(DeviceScore score) {
        this.presenter.getScoreItems().foreach(new ScoreChartEntryAction(this, score));
    }

    @Override
    public final Object apply(Object p1) {
        this.dispatchScore((DeviceScore) p1);
        return Unit.INSTANCE;
    }

    public ScoreSubscriber(BenchmarkScorePresenter presenter, ResultHolder result) {
        super();
        if (presenter == null) {
            throw new NullPointerException();
        } else {
            this.presenter = presenter;
            this.result = result;
        }
    }
}
