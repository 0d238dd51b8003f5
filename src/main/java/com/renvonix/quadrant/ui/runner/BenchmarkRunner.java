/*
 * Keeps at most one active run in runRef. runAfterCheck builds a RunStartAction and either runs it
 * at once or after the software-renderer warning; that action creates a BenchmarkExecutor, and
 * submitRun stores it and submits an ExecutionCallable to the executor service. isRunning and
 * cancelBenchmark read the stored executor. runWithResult clears it and posts either a finish or a
 * result-publish action to the handler. Collaborators arrive through the flagged fields and
 * setters.
 */
package com.renvonix.quadrant.ui.runner;

import android.app.Activity;
import android.os.Handler;
import android.view.Display;

import com.renvonix.quadrant.core.GroupResult;
import com.renvonix.quadrant.core.ProcessorFactory;
import com.renvonix.quadrant.core.QuadrantBenchmark;
import com.renvonix.quadrant.core.Result;
import com.renvonix.quadrant.ui.score.ResultCallback;
import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;
import com.renvonix.quadrant.util.RendererInfoStore;
import com.renvonix.quadrant.util.HandlerAware;
import com.renvonix.quadrant.util.HandlerAwareSupport;
import com.renvonix.quadrant.util.Runnables;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Base;
import unnamed.BooleanFlag;
import unnamed.DeviceRepository;
import unnamed.Filter;
import unnamed.Flagged;
import unnamed.OptionalFactory;
import unnamed.ResultRepository;
import unnamed.TaskScheduler;

/**
 * Starts, cancels and finishes benchmark runs of the execution screen.
 */
public class BenchmarkRunner implements ActivityAware, HandlerAware {
	/**
	 * Holds the active executor from submitRun until runWithResult clears it; null means no run.
	 */
	private final AtomicReference<BenchmarkExecutor> runRef;
	@Flagged
	private ExecutorService executor;
	@Flagged
	private TaskScheduler scheduler;
	@Flagged
	private Handler handler;
	@Flagged
	private Activity activity;
	@Flagged
	private final DeviceRepository dataStore;
	@Flagged
	private final ResultRepository resultSink;
	@Flagged
	private ResultCallback scoreHandler;
	@Flagged
	private final RendererInfoStore configStore;
	@Flagged
	private final SoftwareRendererDialog dialogHolder;
	private BooleanFlag runConfig;
	@Flagged
	private QuadrantBenchmark benchmark;


	public BenchmarkRunner() {
		ActivityAwareSupport.init(this);
		HandlerAwareSupport.init(this);
		runRef = new AtomicReference<BenchmarkExecutor>();
		dataStore = null;
		resultSink = null;
		scoreHandler = null;
		configStore = null;
		dialogHolder = null;
	}

	public QuadrantBenchmark getBenchmark() {
		return benchmark;
	}

	public boolean isNaturalOrientation(int orientation, int width, int height) {
		// For example, orientation 0 at 480x800 gives true, while orientation 0 at 800x480 gives
		// false; orientation 1 gives true at any size.
		return orientation == 1 || width <= height;
	}

	public boolean isLandscape() {
		final Display display = getActivity().getWindowManager().getDefaultDisplay();

		return isNaturalOrientation(display.getOrientation(), display.getWidth(), display.getHeight());
	}

	public void applyRunConfig(BooleanFlag config) {
		setRunConfig(config);
		// The config must be non-null, which it is not when the screen was opened without the
		// settings extra. A set flag finishes all benchmarks; an unset flag resets them.
		if (config.isSet()) {
			getBenchmark().finishAll();
		} else {
			getBenchmark().resetAll();
		}
	}


	/**
	 * Finishes the activity after a cancelled run, otherwise publishes the result on the UI thread.
	 */
	public final void runWithResult(GroupResult<Result> result) {
		// A run must be stored when this is called. Clearing it before posting makes isRunning
		// false before the posted action runs.
		Base action = getRunRef().get().isStopped() ? new FinishActivityAction(this) : new ResultPublishAction(this, result);
		getRunRef().set(null);

		postToUi(Runnables.INSTANCE.of((Filter) action));
	}


	/** Starts a run, warning first when the software renderer is used. */
	public void runAfterCheck(BenchmarkListener listener) {
		Filter runAction = new RunStartAction(this, listener);

		// With the PixelFlinger renderer the run starts only from the warning dialog's button;
		// otherwise it starts synchronously on the calling thread.
		if (ProcessorFactory.instance.create(getConfigStore().getRendererInfo()).isPixelFlingerGpu()) {
			getDialogHolder().showRendererWarning(runAction);

		} else {
			runAction.apply$mcV$sp();
		}
	}

	/** Stores the run and schedules it on the executor. */
	public void submitRun(BenchmarkExecutor executor) {
		// The executor is stored before submitting, so isRunning and cancelBenchmark already see
		// it before the task begins.
		getRunRef().set(executor);
		getExecutor().submit(Runnables.INSTANCE.of(new ExecutionCallable(this, executor)));
	}

	public void postToUi(Runnable runnable) {
		getHandler().post(runnable);
	}


	/** @return whether a run is in progress. */
	public boolean isRunning() {
		return getRunRef().get() != null;
	}

	/** Cancels the benchmark if it is running. */
	public void cancelBenchmark() {
		// Does nothing when no run is stored; otherwise RunnerStartAction calls cancel on the
		// stored executor.
		OptionalFactory.INSTANCE.wrap(getRunRef().get()).foreach(new RunnerStartAction(this));
	}


	private void setRunConfig(BooleanFlag runConfig) {
		this.runConfig = runConfig;
	}

	private RendererInfoStore getConfigStore() {
		return configStore;
	}

	private SoftwareRendererDialog getDialogHolder() {
		return dialogHolder;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	public AtomicReference<BenchmarkExecutor> getRunRef() {
		return runRef;
	}

	public ExecutorService getExecutor() {
		return executor;
	}

	public TaskScheduler getScheduler() {
		return scheduler;
	}

	public final DeviceRepository getDataStore() {
		return dataStore;
	}

	public final ResultRepository getResultSink() {
		return resultSink;
	}

	public ResultCallback getScoreHandler() {
		return scoreHandler;
	}

	public final BooleanFlag getRunConfig() {
		return runConfig;
	}

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
}
