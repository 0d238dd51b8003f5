/*
 * Contract for one node of a benchmark tree: run executes the node against a context and returns
 * its result, getChildren exposes any child nodes, and attach, reset and finish apply to the node
 * and, in groups, to their children.
 */
package com.renvonix.quadrant.core;

import java.util.List;

public interface BenchmarkNode<T extends ExecutionContext, R extends Result, C extends SequentialMarker> {
	
	public void attach(BenchmarkListener listener);
	
	public int getWeight();
	
	public R run(T context);
	
	public boolean isSequential();
	
	public List<BenchmarkNode<T, ?, ?>> getChildren();
	
	public void reset();
	
	public int getEstimatedWeight();

	public void finish();

	public String getName();

	public String getDescription();

	/**
	 * Tells whether we should run this benchmark.
	 */
	public boolean isEnabled();
}
