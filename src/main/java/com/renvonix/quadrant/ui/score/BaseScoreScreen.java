/*
 * Base for score screens that holds a TaskScheduler, an Activity and a ScoreListener, and exposes
 * them through the ActivityAware and RoboScoped accessors. The constructor calls Injector.inject
 * and then CallbackHelper.clear on the new instance. finishActivity closes whichever activity was
 * set last.
 */
package com.renvonix.quadrant.ui.score;

import android.app.Activity;

import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.Injector;

import unnamed.CallbackHelper;
import unnamed.Flagged;
import unnamed.TaskScheduler;
import unnamed.RoboScoped;

public abstract class BaseScoreScreen implements ResultCallback, ActivityAware, RoboScoped {
    @Flagged
    private TaskScheduler roboScope;

    @Flagged
    private Activity activity;

    @Flagged
    private final ScoreListener listener;

    public BaseScoreScreen() {
        Injector.inject(this);
        CallbackHelper.clear(this);
        this.listener = null;
    }

    @Override
    public void setRunnerProvider(TaskScheduler value) {
        this.roboScope = value;
    }

    @Override
    public void setActivity(Activity value) {
        this.activity = value;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    public ScoreListener getListener() {
        return this.listener;
    }

    /**
     * Needs setActivity to have been called; with no activity set, getActivity returns null and
     * the finish call throws NullPointerException.
     */
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public TaskScheduler getRunnerProvider() {
        return this.roboScope;
    }
}
