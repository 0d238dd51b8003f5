/*
 * A SimpleAdapter with one row per enabled step, taken from GroupModel and labelled from each
 * row's "groupName" entry. Every mutator updates the model first and then calls
 * notifyDataSetChanged so the list redraws. getView adds the count-to-weight status and the
 * current sub-step label to each row.
 */
package com.renvonix.quadrant.ui.runner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.renvonix.quadrant.core.BenchmarkContainer;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.ui.standard.R;

public class GroupListAdapter extends SimpleAdapter {

    private GroupListAdapter(Context context, GroupModel model) {
        // The model's row list is the adapter's data, so row positions match the indices in
        // GroupModel.
        super(context, model.groups, R.layout.benchmark_group, new String[]{"groupName"}, new int[]{R.id.groupLabel});
        this.model = model;
    }

    public static GroupListAdapter create(Context context, BenchmarkContainer<?, ?> benchmarkGroup) {
        return new GroupListAdapter(context, new GroupModel(benchmarkGroup));
    }

    public void reset() {
        model.reset();
        notifyDataSetChanged();
    }

    public void recordStep(BenchmarkNode<?,?,?> step) {
        model.recordStep(step);
        notifyDataSetChanged();
    }

    public int getTotalCount() {
        return model.getTotalCount();
    }

    public void clearStep(BenchmarkNode<?,?,?> step) {
        model.clearStep(step);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	    final View view = super.getView(position, convertView, parent);
        // Positions map to steps through the model. For example, a counter of 3 and an estimated
        // weight of 10 show "3/10".
        final BenchmarkNode step = model.getStep(position);
	    ((TextView) view.findViewById(R.id.groupStatus)).setText(model.getCounter(step).get() + "/" + step.getEstimatedWeight());

	    final TextView stepLabel = (TextView) view.findViewById(R.id.stepLabel);

	    // The sub-step label appears only on the row of the current group, and only after a
	    // non-sequential step has been recorded.
	    if (step == model.currentStep && model.lastStep != null) {
		    stepLabel.setText(model.lastStep.getDescription());
            stepLabel.setVisibility(View.VISIBLE);
        } else {
		    // Rows are recycled, so the label must be hidden explicitly on every other row.
		    stepLabel.setVisibility(View.GONE);
	    }

        return view;
    }

    private GroupModel model;
}
