/*
 * Adds one chart entry per ScoreItem for a single device score, labelled with the item's label and
 * a name for the device.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ScoreChartEntryAction extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final ScoreSubscriber parent;
    private final DeviceScore score;

    public ScoreChartEntryAction(ScoreSubscriber parent, DeviceScore score) {
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.score = score;
    }

    public final void accept(ScoreItem item) {
        // The item score is divided by 5 as a float, so 1000 gives 200.0, and TotalScoreSeries,
        // whose getScore is 0, gives 0. If the score has no display name, the presenter's
        // formatted total score is used as the third argument instead.
        parent.result
            .addEntry((float) item.getScore(score) / 5,
                item.getLabel(),
                score.getDisplayName() == null ? parent.getPresenter().formatResultText(score.getTotalScore()) : score.getDisplayName());

    }

    @Override
    public final Object apply(Object item) {
        accept((ScoreItem) item);
        return Unit.INSTANCE;
    }
}
