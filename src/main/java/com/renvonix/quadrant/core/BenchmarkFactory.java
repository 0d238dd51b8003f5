/*
 * Abstract builder of the whole benchmark suite. Subclasses supply five top-level nodes, and build
 * wraps them, in order from part 1 to part 5, into a BenchmarkSuite together with the listener
 * held in the monitor field. As a ValueProvider, provide returns a newly built suite, and group
 * makes a named BenchmarkGroup from a chain of nodes.
 */
package com.renvonix.quadrant.core;

import unnamed.Adapters;
import unnamed.Chainable;
import unnamed.Flagged;
import unnamed.Predef;
import unnamed.ValueProvider;

public abstract class BenchmarkFactory implements ValueProvider {
    @Flagged
    private final BenchmarkListener monitor = null;

    public abstract BenchmarkNode<ExecutionContext, Result, ?> createPart1();
    public abstract BenchmarkNode<ExecutionContext, Result, ?> createPart2();
    public abstract BenchmarkNode<ExecutionContext, Result, ?> createPart3();
    public abstract BenchmarkNode<ExecutionContext, Result, ?> createPart4();
    public abstract BenchmarkNode<ExecutionContext, Result, ?> createPart5();

    /**
     * Each call runs all five create methods again, so every suite gets fresh nodes.
     */
    private QuadrantBenchmark build(BenchmarkListener benchmarkListener) {
        return new BenchmarkSuite(
                Adapters.instance.listFrom(
                        Predef.instance.wrapArray(new BenchmarkNode[]{
                                createPart1(), createPart2(), createPart3(), createPart4(), createPart5()
                        })),
                benchmarkListener
        );
    }

    private BenchmarkListener getMonitor() {
        return this.monitor;
    }

    /**
     * scoreKey becomes the new group's label, and the chain is turned into the group's child list.
     */
    public BenchmarkNode<ExecutionContext, Result, ScoreProvider> group(String scoreKey, Chainable<BenchmarkNode<ExecutionContext, Result, ?>> input) {
        return new BenchmarkGroup(scoreKey, Adapters.instance.listFrom(input));
    }

    @Override
    public Object provide() {
        return createBenchmark();
    }

    /**
     * Nothing is cached: every call builds a new suite.
     */
    public QuadrantBenchmark createBenchmark() {
        return build(getMonitor());
    }
}
