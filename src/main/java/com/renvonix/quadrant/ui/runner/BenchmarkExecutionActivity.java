/*
 * Hosts one benchmark run. onCreate checks the runner's orientation test, shows the run layout,
 * schedules setup and finish callbacks on the runner provider, and posts a starter to the UI
 * handler. Run callbacks from BenchmarkListener are re-posted through that handler as small
 * actions that update the group list or restore the layout. Cancelling comes from the Back key or
 * the Cancel button, and both go through cancelRun. The UI handler, list adapter and lifecycle
 * observer are each created once on first use and share the volatile state bit mask (bits 1, 2 and
 * 4).
 */
package com.renvonix.quadrant.ui.runner;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.renvonix.common.android.ui.ads.AdMobWrapper;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ExecutionContext;
import com.renvonix.quadrant.core.QuadrantBenchmark;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.Runnables;

import roboguice.activity.RoboActivity;

import unnamed.ActivityHelper;
import unnamed.BooleanFlag;
import unnamed.Filter;
import unnamed.Flagged;
import unnamed.CallbackHelper;
import unnamed.HostActivity;
import unnamed.LifecycleBinder;
import unnamed.LifecycleOwner;
import unnamed.Maybe;
import unnamed.OptionalFactory;
import unnamed.ResultObserver;
import unnamed.RoboScoped;
import unnamed.TaskScheduler;
import unnamed.Unit;
import unnamed.InjectView;

public class BenchmarkExecutionActivity extends RoboActivity implements HostActivity, BenchmarkListener, RoboScoped, LifecycleOwner {

	@InjectView(R.id.groupList)
	private final ListView groupList;
	@InjectView(R.id.benchmarkProgress)
	private final ProgressBar progressBar;
	@InjectView(R.id.cancelBenchmark)
	private final Button cancelButton;
	@Flagged
	private final QuadrantBenchmark benchmark;
	@Flagged
	private final BenchmarkRunner runner;
	@Flagged
	private TaskScheduler runnerProvider;

	private Handler uiHandler;
	private GroupListAdapter listAdapter;

	/**
	 * The view and flagged fields are assigned null here and are only read through getters;
	 * showBenchmarkLayout relies on groupList still being null before the first layout is set.
	 */
	public BenchmarkExecutionActivity() {
		ActivityHelper.prepare(this);
		CallbackHelper.clear(this);
		LifecycleBinder.bind(this);
		groupList = null;
		progressBar = null;
		cancelButton = null;
		benchmark = null;
		runner = null;
	}

	/**
	 * BenchmarkSetupAction is passed as the first callback and FinishBenchmarkAction, which closes
	 * this screen, as the second; onCreate ignores the returned Maybe.
	 */
	private Maybe<Unit> subscribeRun() {
		return getRunnerProvider().schedule((Filter<Unit>) (Filter) new BenchmarkSetupAction(this), (Filter<Object>) (Filter) new FinishBenchmarkAction(this));
	}

	@Override
	public void onRunStarted() {}

	@Override
	public void onStepStarted(BenchmarkNode<?, ?, ?> step, ExecutionContext context) {
		// Every listener callback goes through the lazily created UI handler. When onCreate starts
		// a run, it creates that handler on the main thread, so these actions touch views on that
		// thread.
		getUiHandler().post(Runnables.INSTANCE.of((Filter) new ProgressInitializer(this, step, context)));
	}

	@Override
	public void onStepFinished(BenchmarkNode<?, ?, ?> step, ExecutionContext context) {
		// On the UI thread the finished step is cleared in the adapter, which redraws the list.
		getUiHandler().post(Runnables.INSTANCE.of((Filter) new ExecutionStepEndAction(this, step)));
	}

	@Override
	public void onRunCancelled() {
		// A cancelled run restores the run layout, after leaving fullscreen.
		getUiHandler().post(Runnables.INSTANCE.of((Filter) new ShowBenchmarkLayoutAction(this)));
	}


	public final BenchmarkRunner getRunner() {
		return runner;
	}


	/**
	 * Counters from an earlier run are wiped before the listener is handed over. runAfterCheck may
	 * show the software-renderer warning instead of starting at once.
	 */
	public final void startRun() {
		getListAdapter().reset();
		getRunner().runAfterCheck(this);
	}

	public final BooleanFlag getRunConfig() {
		// Returns the BooleanFlag that BenchmarkLauncher stores under the "settings" key, or null
		// if the screen was started without that extra.
		return (BooleanFlag) getIntent().getSerializableExtra(SettingsKey.INSTANCE.getKey());
	}

	public final void showBenchmarkLayout() {
		// Only the first call inflates the run screen; after a scene its own views come back, with
		// their rows, progress and Close listener.
		if (getGroupList() == null) {
			setContentView(R.layout.benchmark);
		} else {
			setContentView((View) getGroupList().getParent());
		}
	}

	/**
	 * The button is disabled before cancelling, so further taps cannot request cancellation again
	 * while the run winds down.
	 */
	public final void cancelRun() {
		getCancelButton().setEnabled(false);
		getRunner().cancelBenchmark();
	}

	public final ListView getGroupList() {
		return groupList;
	}

	public final ProgressBar getProgressBar() {
		return progressBar;
	}

	public final Button getCancelButton() {
		return cancelButton;
	}

	public final QuadrantBenchmark getBenchmark() {
		return benchmark;
	}

	private ResultObserver lifecycle;

	@Override
	public ResultObserver getLifecycle() {
		// Double-checked lazy creation: bit 4 of state is read without the lock and checked again
		// inside it, so only one observer is ever created.
		if ((state & 4) == 0) synchronized(this) {
			if ((state & 4) == 0) {
				lifecycle = LifecycleBinder.create(this);
				state |= 4;
			}
		}
		return lifecycle;
	}


	/**
	 * Exposes RoboActivity.onCreate to callers, since this class's onCreate override never calls
	 * super itself.
	 */
	@Override
	public final void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public GroupListAdapter getListAdapter() {
		// The adapter is read from the list once and cached under bit 2. It must not be called
		// before BenchmarkSetupAction sets the adapter, or null stays cached for good.
		if ((state & 2) == 0) synchronized(this) {
			if ((state & 2) == 0) {
				listAdapter = (GroupListAdapter) getGroupList().getAdapter();
				state |= 2;
			}
		}
		return listAdapter;
	}


	/** Lazy initialized variables */
	public volatile int state;

	/**
	 * The Handler is built by the first caller and bound to that thread's looper; bit 1 is never
	 * cleared afterwards.
	 */
	public Handler getUiHandler() {
		if ((state & 1) == 0) synchronized(this) {
			if ((state & 1) == 0) {
				uiHandler = new Handler();
				state |= 1;
			}
		}
		return uiHandler;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityHelper.prepareWindow(this, savedInstanceState);
		// Three logging callbacks are registered on the lifecycle observer before the run is set
		// up.
		getLifecycle().onSuccess(new RequestedOrientationLog(this));
		getLifecycle().onSuccess(new OrientationLog(this));
		getLifecycle().onSuccess(new ScreenSizeLog(this));

		// The run is set up only when the runner's check passes (display orientation value 1, or
		// width not above height); otherwise the screen stays without a layout.
		if (getRunner().isLandscape()) {
			showBenchmarkLayout();
			subscribeRun();
			// Posting defers the start until after onCreate returns and the scheduled setup has
			// been requested.
			getUiHandler().post(Runnables.INSTANCE.of((Filter) new BenchmarkStarter(this)));
		}
	}

	@Override
	public void onDestroy() {
		// The ad view, if the layout has one, is destroyed before the activity itself is torn
		// down.
		OptionalFactory.INSTANCE.wrap((AdMobWrapper) findViewById(R.id.ad)).foreach(new AdDestroyAction(this));
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Only the first Back press, not key repeats, and only while a run is active is consumed
		// as a cancel; otherwise the default Back handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && getRunner().isRunning()) {
			cancelRun();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public TaskScheduler getRunnerProvider() {
		return runnerProvider;
	}

	@Override
	public void setRunnerProvider(TaskScheduler runnerProvider) {
		this.runnerProvider = runnerProvider;
	}

}
