/*
 * Activity that shows a device score passed in its launching intent. The score and ScoreOptions
 * are read back from intent extras under the keys from ScoreIntentKeys, the same keys
 * ScoreActivityLauncher writes. onCreate prepares the window through ActivityHelper. It then gives
 * the scheduler a ShowScoreAction, with a CloseActivityAction as the second argument.
 * superOnCreate is the route to RoboActivity.onCreate, which onCreate itself does not call.
 */
package com.renvonix.quadrant.ui.score;

import android.os.Bundle;

import com.renvonix.common.android.ui.chart.ChartView;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.ui.standard.R;

import roboguice.activity.RoboActivity;

import unnamed.ActivityHelper;
import unnamed.HostActivity;
import unnamed.CallbackHelper;
import unnamed.Filter;
import unnamed.Flagged;
import unnamed.InjectView;
import unnamed.LifecycleBinder;
import unnamed.LifecycleOwner;
import unnamed.ResultObserver;
import unnamed.TaskScheduler;
import unnamed.RoboScoped;
import unnamed.Unit;

public class BenchmarkScoreActivity extends RoboActivity implements LifecycleOwner, HostActivity, RoboScoped {
    /**
     * Bit 1 records that the lifecycle observer exists; volatile so the unlocked read in
     * getLifecycle sees the write.
     */
    public volatile int __initFlags;
    private ResultObserver lifecycle;
    @Flagged
    private TaskScheduler roboScope;
    @Flagged
    private final ScorePresenter presenter;
    @InjectView(R.id.chart)
    private final ChartView chart;

    public BenchmarkScoreActivity() {
        CallbackHelper.clear(this);
        ActivityHelper.prepare(this);
        LifecycleBinder.bind(this);
        presenter = null;
        chart = null;
    }

    @Override
    public void setRunnerProvider(TaskScheduler value) {
        this.roboScope = value;
    }

    @Override
    public final void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final ScorePresenter getPresenter() {
        return presenter;
    }

    public final ChartView getChart() {
        return chart;
    }

    public final DeviceScore getScore() {
        // Returns null when the intent has no extra under the score key; a value of another type
        // fails the cast with ClassCastException.
        return (DeviceScore) getIntent().getSerializableExtra(ScoreIntentKeys.instance.getScoreKey());
    }

    public final ScoreOptions getOptions() {
        return (ScoreOptions) getIntent().getSerializableExtra(ScoreIntentKeys.instance.getExtraKey());
    }

    @Override
    public ResultObserver getLifecycle() {
        // Same double-checked pattern as BenchmarkExecutor.getLifecycle: the lock is taken only
        // until bit 1 is set.
        if ((this.__initFlags & 1) == 0) {
            synchronized (this) {
                if ((this.__initFlags & 1) == 0) {
                    this.lifecycle = LifecycleBinder.create(this);
                    this.__initFlags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return this.lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepareWindow(this, savedInstanceState);
        // The raw-type cast lets a CloseActivityAction be passed where a Filter<Object> is
        // expected.
        getRunnerProvider().execute(new ShowScoreAction(this), (Filter<Object>) (Filter) new CloseActivityAction(this));
    }

    @Override
    public TaskScheduler getRunnerProvider() {
        return this.roboScope;
    }
}
