/*
 * Benchmark group that runs its children with a thread pool sized from its IterationState's thread
 * count. setUp logs through the observer and creates the executor. tearDown shuts the executor
 * down, waits up to five seconds, and then calls the parent's tearDown in every case. An optional
 * warm-up submits one loop per thread, blocks until all of them finish, logs the elapsed time and
 * requests a garbage collection. The children are kept twice: as the parent's list, used by
 * attach, reset, finish and weights, and as the original chain, which runIteration filters and
 * runs.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.util.ExecutorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import unnamed.Adapters;
import unnamed.Chainable;
import unnamed.Clock;
import unnamed.Collector;
import unnamed.Delegates;
import unnamed.ObserverOwner;
import unnamed.ObserverRegistry;
import unnamed.ResultObserver;
import unnamed.Unit;

public class ThreadedBenchmark<T extends ExecutionContext> extends BenchmarkGroup implements ObserverOwner {
    private ExecutorService executor;

    private ResultObserver eventBus;

    /**
     * Fixed at construction; every IterationState this class creates gets this count.
     */
    private final int threadCount;
    private final Chainable<BenchmarkNode<T, FinalResult, ? extends SequentialMarker>> benchmarks2;

    public ThreadedBenchmark(String name, int threadCount, Chainable<BenchmarkNode<T, FinalResult, ? extends SequentialMarker>> benchmarks) {
        // The chain is copied into an array for the parent group and also kept as benchmarks2,
        // which runIteration() walks.
        super(name, Adapters.instance.listFrom(benchmarks).toArray(new BenchmarkNode[0]));
        // threadCount is assigned before setState, so the first IterationState is built with the
        // right count.
        this.threadCount = threadCount;
        this.benchmarks2 = benchmarks;
        ObserverRegistry.register(this);
        setState(createIterationState());
    }

    private void setExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    private void warmUp() {
        long startTime = Clock.now();
        final FutureTask submit = new FutureTask(this, startTime);
        final List<Future<Object>> loops = new ArrayList<Future<Object>>();
        // Loops are numbered from 1 to the thread count inclusive, so 4 threads give loops 1, 2, 3
        // and 4.
        for (int i = 1; i <= ((BenchmarkConfig) getState()).getThreadCount(); i++) {
            loops.add(submit.submitLoop(i));
        }
        final FutureValueMapper await = new FutureValueMapper(this);
        // Futures are awaited in submission order; a failing loop's exception is rethrown
        // unchanged and ends the warm-up before the log message and the garbage collection.
        for (final Future<Object> loop : loops) {
            await.awaitValue(loop);
        }
        // WarmUpMessage computes the elapsed time when it is described, not at this point.
        getObserver().onFailure(new WarmUpMessage(this, startTime));
        // System.gc only requests a collection; the JVM may ignore it.
        System.gc();
    }

    @Override
    public void runIteration(ExecutionContext context) {
        // The inherited result map is cleared first, as in the parent; which children run and how
        // they are recorded is left to BenchmarkFilterTask and BenchmarkRunTask.
        this.results.clear();

        ((Collector) Delegates.filterWith(this.benchmarks2, new BenchmarkFilterTask(this)))
                .forEach(new BenchmarkRunTask(this, context));
    }

    @Override
    public void runRepeats(ExecutionContext context) {
        // Warm-up runs only when the state's start time is positive; IterationState's constructor
        // sets it to 0.
        if (((IterationState) getState()).getStartTime() > 0) {
            warmUp();
        }
    }

    public SequentialMarker createStateMarker() {
        return createIterationState();
    }

    @Override
    public void tearDown(ExecutionContext context) throws InterruptedException {
        try {
            // The null check lets tearDown run without a prior setUp, or run twice.
            if (getExecutor() != null) {
                getExecutor().shutdown();
                // The boolean from awaitTermination is ignored, so after five seconds the executor
                // is dropped whether or not its tasks have ended.
                getExecutor().awaitTermination(5, TimeUnit.SECONDS);
                setExecutor(null);
            }
        } finally {
            // In finally, so the parent's teardown still runs if the wait is interrupted.
            super.tearDown(context);
        }
    }

    @Override
    public void setUp(ExecutionContext context) throws BenchmarkException {
        // If the parent's setUp throws, no log message is sent and no executor is created.
        super.setUp(context);
        getObserver().onFailure(new PoolLogTask(this));
        // The pool size is read from the current state at setUp time, not from the constructor's
        // argument.
        setExecutor(ExecutorFactory.instance.create(((BenchmarkConfig) getState()).getThreadCount()));
    }

    public volatile int initFlags;

    @Override
    public ResultObserver getObserver() {
        // Same double-checked lazy fetch as in BenchmarkTask, with bit 1 of initFlags marking that
        // eventBus is set.
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                if ((initFlags & 1) == 0) {
                    eventBus = ObserverRegistry.observerFor(this);
                    initFlags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return eventBus;
    }

    @Override
    public ScoreProvider createState() {
        return createIterationState();
    }

    public final ExecutorService getExecutor() {
        return this.executor;
    }

    public IterationState createIterationState() {
        return new IterationState(this.threadCount);
    }
}
