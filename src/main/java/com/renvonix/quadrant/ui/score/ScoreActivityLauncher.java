/*
 * Opens BenchmarkScoreActivity for a finished score. onScoreReady puts the score and options into
 * the intent under the ScoreIntentKeys keys that the activity reads back in getScore and
 * getOptions.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.util.ActivityScreen;

import unnamed.ServiceRegistry;

public class ScoreActivityLauncher extends ActivityScreen<BenchmarkScoreActivity> implements ScoreListener {
    public ScoreActivityLauncher() {
        super(ServiceRegistry.INSTANCE.createLoader(BenchmarkScoreActivity.class));
    }

    @Override
    public void onScoreReady(DeviceScore score, ScoreOptions options) {
        getActivity().startActivity(createIntent()
                .putExtra(ScoreIntentKeys.instance.getScoreKey(), score)
                .putExtra(ScoreIntentKeys.instance.getExtraKey(), options));
    }
}
