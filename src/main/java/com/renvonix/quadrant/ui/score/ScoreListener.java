/*
 * Callback for a finished device score with its options; ScoreActivityLauncher implements it by
 * opening the score screen.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

public interface ScoreListener {
    void onScoreReady(DeviceScore deviceScore, ScoreOptions scoreOptions);
}
