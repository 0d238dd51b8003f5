/*
 * Holds the state behind the group list. The constructor builds the row maps and a
 * position-to-step index from the enabled steps. After that it tracks currentStep (the last
 * sequential step recorded), lastStep (the last non-sequential one) and one counter per group.
 * recordStep counts non-sequential steps against the current group, clearStep ends a group, and
 * reset wipes the progress but keeps the rows.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.quadrant.core.BenchmarkContainer;
import com.renvonix.quadrant.core.BenchmarkNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class GroupModel {
	final List<Map<String, String>> groups;
	private Map<Integer, BenchmarkNode<?, ?, ?>> stepsByIndex;
    private Map<BenchmarkNode<?, ?, ?>, AtomicInteger> counters;
    BenchmarkNode<?, ?, ?> currentStep;
    BenchmarkNode<?, ?, ?> lastStep;

	public GroupModel(BenchmarkContainer<?, ?> benchmarkGroup) {
        this.stepsByIndex = new HashMap<Integer, BenchmarkNode<?, ?, ?>>();
        this.counters = new HashMap<BenchmarkNode<?, ?, ?>, AtomicInteger>();
		this.groups = new ArrayList<Map<String, String>>();

		int idx = 0;
		for (BenchmarkNode<?, ?, ?> step : benchmarkGroup.getBenchmarks()) {
			// Disabled steps are skipped and idx only advances on enabled ones, so positions stay
			// contiguous: for A enabled, B disabled, C enabled, row 0 is A and row 1 is C.
			if (step.isEnabled()) {
				groups.add(Collections.singletonMap("groupName", step.getDescription()));
	            stepsByIndex.put(idx++, step);
			}
		}
	}

    protected BenchmarkNode<?, ?, ?> getStep(int idx) {
        return stepsByIndex.get(idx);
    }

    /**
     * Creates a zero counter on first lookup; HashMap accepts a null key, so a null group gets its
     * own counter too.
     */
    protected AtomicInteger getCounter(BenchmarkNode<?, ?, ?> node) {
	    AtomicInteger output = counters.get(node);
	    if (output == null) {
			output = new AtomicInteger(0);
		    counters.put(node, output);
	    }
        return output;
    }

    public void reset() {
        // Only progress is cleared; the row list and position index stay as built.
        counters.clear();
        currentStep = null;
        lastStep = null;
    }

    public int getTotalCount() {
    	int tot = 0;
    	// Sums every counter, including one keyed by null if a non-sequential step arrived with no
    	// current group.
    	for (AtomicInteger counter : counters.values()) tot += counter.get();

    	return tot;
    }

    public void recordStep(BenchmarkNode<?, ?, ?> step) {
        if (step.isSequential()) {
	        currentStep = step;
        } else {
	        lastStep = step;
	        // The count goes to whichever group is current; if none is, it goes to the counter
	        // keyed by null.
	        getCounter(currentStep).incrementAndGet();
        }
    }

    public void clearStep(BenchmarkNode<?, ?, ?> step) {
        // Non-sequential steps change nothing here, and lastStep is kept.
        if (step.isSequential()) currentStep = null;
    }
}
