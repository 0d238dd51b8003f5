/*
 * Composite benchmark node that runs its child nodes one after another in each iteration and
 * collects each child's result in a map. It forwards attach, reset and finish to every child. Its
 * weight is the sum of its children's weights while it is enabled and zero otherwise.
 * computeResult wraps a copy of the collected map in an AggregateResult. The map is shared state
 * between the two steps: runIteration clears and refills it, and computeResult reads it.
 */
package com.renvonix.quadrant.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BenchmarkGroup<T extends ExecutionContext, R extends Result, C extends ScoreProvider> extends BenchmarkBase {
	/**
	 * Keyed by child node, so each child has at most one entry; the map is rewritten in every
	 * iteration.
	 */
	Map<BenchmarkNode<?, R, ?>, R> results = new HashMap<BenchmarkNode<?, R, ?>, R>();

	List<BenchmarkNode<T, R, ?>> benchmarks;

	public BenchmarkGroup(String label, List<BenchmarkNode<T, R, ?>> benchmarks) {
		super(label, 1, 1);
		this.benchmarks = benchmarks;
	}

	public BenchmarkGroup(String label, BenchmarkNode<T, R, ?>... benchmarks) {
		// Arrays.asList returns a fixed-size list backed by the array, so children cannot be added
		// or removed later.
		this(label, Arrays.asList(benchmarks));
	}

	/**
	 * cpuTime and iterations are ignored; the result depends only on the children's results from
	 * the last iteration.
	 */
	@Override
	public GroupResult<R> computeResult(long cpuTime, int iterations) {
		// The result gets its own copy of the results map.
		return new AggregateResult(this, new HashMap<BenchmarkNode<?, R, ?>, R>(this.results));
	}

	@Override
	protected void runIteration(ExecutionContext context) {
		// Clearing first means the map holds only children that ran in this iteration, with no
		// stale entries from a child that was skipped or never reached.
		results.clear();

		for (BenchmarkNode<T, R, ?> benchmark : benchmarks) {
			// A disabled child is skipped and gets no entry in the map.
			if (!benchmark.isEnabled()) {
				continue;
			}
			
			// The cast to T is unchecked; T's bound is ExecutionContext, so nothing is tested
			// here.
			R result = benchmark.run((T) context);
			results.put(benchmark, result);
			
			// The stop flag is checked after each child, so the running child finishes and is
			// recorded. For example, with children A, B and C and a stop during B, the map holds A
			// and B.
			if (context.isStopped()) {
				break;
			}
		}
	}

	@Override
	public void attach(BenchmarkListener listener) {
		super.attach(listener);
		
		for (final BenchmarkNode<T, R, ?> benchmark : benchmarks) {
			benchmark.attach(listener);
		}
	}

	@Override
	protected void runRepeats(ExecutionContext context) {
	}

	protected SequentialMarker createStateMarker() {
		return createState();
	}

	/**
	 * Final and empty, so a subclass cannot make a group count its own iterations.
	 */
	@Override
	protected final void countIteration(ExecutionContext context) {
	}

	@Override
	public int getWeight() {
		// A disabled group weighs 0 whatever its children weigh. An enabled group with children
		// weighing 2, 0 and 5 weighs 7.
		if (isEnabled()) {
			int weightSum = 0;
			for (BenchmarkNode<T, R, ?> benchmark : benchmarks) {
				weightSum += benchmark.getWeight();
			}

			return weightSum;
		} else {
			return 0;
		}
	}

	@Override
	public final boolean isSequential() {
		return true;
	}

	@Override
	public List<BenchmarkNode<T, ?, ?>> getChildren() {
		// A new list on each call, so changing it does not change the group's children.
		List result = new ArrayList();
		for (BenchmarkNode<T, R, ?> child : this.benchmarks) {
			result.add(child);
		}
		return result;
	}

	/**
	 * After erasure the cast is checked only against C's bound, ScoreProvider.
	 */
	protected C createState() {
		return (C) new EnabledBenchmark();
	}

	@Override
	public void reset() {
		// The parent state is reset before the children.
		super.reset();
		for (BenchmarkNode<T, R, ?> benchmark : benchmarks) {
			benchmark.reset();
		}
	}

	@Override
	public int getEstimatedWeight() {
		// Unlike getWeight, this sums over every child and ignores whether the group is enabled.
		int estimatedWeight = 0;

		for (BenchmarkNode<T, R, ?> benchmark : benchmarks) {
			estimatedWeight += benchmark.getEstimatedWeight();
		}

		return estimatedWeight;
	}

	@Override
	public void finish() {
		// The group finishes itself first and then each child in list order.
		super.finish();

		for (final BenchmarkNode<T, R, ?> benchmark : benchmarks) {
			benchmark.finish();
		}
	}
}
