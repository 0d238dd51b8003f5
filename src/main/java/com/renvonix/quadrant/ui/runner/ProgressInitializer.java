/*
 * Updates the step list and progress bar for one benchmark node when the action runs. It records
 * the node in the list adapter first. It then sets the bar's maximum to the context's iteration
 * count and its position to the adapter's total count.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ExecutionContext;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class ProgressInitializer extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkExecutionActivity activity;
    private final BenchmarkNode benchmark;
    private final ExecutionContext context;

    public ProgressInitializer(BenchmarkExecutionActivity activity, BenchmarkNode node, ExecutionContext context) {
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
        // Unlike the activity, node and context are not null-checked; they are first used in
        // apply$mcV$sp.
        this.benchmark = node;
        this.context = context;
    }

    @Override
    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        // Recording comes before the total is read, so getTotalCount below is taken after this
        // step has been added to the adapter.
        activity.getListAdapter().recordStep(this.benchmark);
        activity.getProgressBar().setMax(this.context.getIterationCount());
        activity.getProgressBar().setProgress(activity.getListAdapter().getTotalCount());
    }
}
