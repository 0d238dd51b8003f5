/*
 * Computes the device's benchmark score for a SendScoreTask by calling the screen's client with
 * the task's callback and the screen's progress listener. apply returns the resulting DeviceScore,
 * and the computation runs on whichever thread calls apply.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class ScoreComputer extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SendScoreTask owner;

    public final DeviceScore computeScore() {
        return this.owner.getScreen().getClient().computeBenchmarkScore(this.owner.callback, this.owner.getScreen().getProgressView().getProgressListener());
    }

    @Override
    public final Object apply() {
        return this.computeScore();
    }

    public ScoreComputer(SendScoreTask owner) {
        super();
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
