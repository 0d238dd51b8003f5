/*
 * Forwards a computed DeviceScore to the screen's listener together with the task's options. apply
 * casts its argument, calls onScoreReady and returns Unit. The screen and listener are looked up
 * on each call, not at construction.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.Unit;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class SubmitScoreConsumer extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SendScoreTask owner;

    public SubmitScoreConsumer(SendScoreTask owner) {
        super();
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }

    public final void submitScore(DeviceScore score) {
        this.owner.getScreen().getListener().onScoreReady(score, this.owner.options);
    }

    @Override
    public final Object apply(Object score) {
        this.submitScore((DeviceScore) score);
        return Unit.INSTANCE;
    }
}
