/*
 * Builds the three benchmark parts: a threaded CPU group, a memory group and an I/O group. Each
 * part is made of task objects constructed with this profile and cast to the generic node type.
 */
package com.renvonix.quadrant.core;

import unnamed.InfoSource;
import unnamed.Flagged;
import unnamed.Predef;

public abstract class BenchmarkProfile extends BenchmarkFactory {
	@Flagged
	private final InfoSource provider = null;

    private InfoSource getProvider() {
        return provider;
    }

    /**
     * The CPU part is a ThreadedBenchmark named benchmark_cpu. Its thread count is the core count
     * reported by the provider's get().cores(). It runs eight tasks passed through scaleBy: 1024
     * for the first, 2048 for the next six and 512 for the last.
     */
    @Override
  public BenchmarkNode<ExecutionContext, Result, SequentialMarker> createPart1() {
		return BenchmarkCasts.instance.cast(new ThreadedBenchmark<>("benchmark_cpu",
                    this.getProvider().get().cores(),
		                              Predef.instance.wrapArray(new BenchmarkNode[]{
                          new ImageBenchmarkTask(this).scaleBy(1024),
                          new WeightedTask1635(this).scaleBy(2048),
                          new WeightedTask1703(this).scaleBy(2048),
                          new MathBenchmarkTask(this).scaleBy(2048),
                          new WeightedTask1658(this).scaleBy(2048),
                          new WeightedTask2303(this).scaleBy(2048),
                          new WeightedTask2714(this).scaleBy(2048),
                          new TextBenchmarkTask(this).scaleBy(512),
                        })));
  }

    /**
     * The memory part is a group named benchmark_memory holding one memory task, scaled by 200.
     */
    @Override
    public BenchmarkNode<ExecutionContext, Result, ScoreProvider> createPart2() {
        return this.group("benchmark_memory", Predef.instance.wrapArray(new BenchmarkNode[]{BenchmarkCasts.instance.cast(new MemoryBenchmarkTask(this).scaleBy(200))}));
    }

    /**
     * The I/O part is a group named benchmark_io of four tasks, none of them scaled.
     */
    @Override
    public BenchmarkNode<ExecutionContext, Result, ScoreProvider> createPart3() {
        return this.group("benchmark_io",
                    Predef.instance.wrapArray(new BenchmarkNode[]{BenchmarkCasts.instance.cast(new WeightedTask4781(this)),
                                                                         BenchmarkCasts.instance.cast(new WeightedTask3855(this)),
                                                                         BenchmarkCasts.instance.cast(new WeightedTask6166(this)),
                                                                         BenchmarkCasts.instance.cast(new IoBenchmarkTask(this))}));
    }
}
