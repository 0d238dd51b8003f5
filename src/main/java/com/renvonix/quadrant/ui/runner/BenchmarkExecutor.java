/*
 * Runs single benchmark measurements for a benchmark tree and reports each step to a
 * BenchmarkListener. Both session entry points wrap their request in a function object and go
 * through executeWith. executeWith brackets the measurement with listener calls and turns the
 * measured float into a RateResult for the node. Setup and teardown hooks notify the listener, and
 * non-sequential nodes get Clock.settle and System.gc between phases. Stop checks and cancel share
 * this object's lock, and the lifecycle observer is created once, on first request.
 */
package com.renvonix.quadrant.ui.runner;

import android.content.Context;

import com.renvonix.quadrant.core.AndroidContextHolder;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.RateResult;
import com.renvonix.quadrant.core.WeightedResult;

import unnamed.BenchmarkSessionContext;
import unnamed.ChannelPayload;
import unnamed.ChannelRequest;
import unnamed.Clock;
import unnamed.ResultRepository;
import unnamed.Filter;
import unnamed.FloatValue;
import unnamed.LifecycleBinder;
import unnamed.LifecycleOwner;
import unnamed.NumberUtils;
import unnamed.DeviceRepository;
import unnamed.Predef;
import unnamed.ResultObserver;
import unnamed.SessionRequest;
import unnamed.Unit;

public class BenchmarkExecutor extends AndroidContextHolder implements BenchmarkSessionContext, LifecycleOwner {
    /**
     * Gets the run and step notifications; the constructor passes the result of a null test on it
     * to requireWith.
     */
    private final BenchmarkListener callbacks;
    public final ResultRepository dispatcher;
    /**
     * Bit 1 records that __lifecycle exists; volatile so the unlocked test in getLifecycle sees
     * the write made under the lock.
     */
    public volatile int __initFlags;
    private ResultObserver __lifecycle;
    public final DeviceRepository platform;

    public BenchmarkExecutor(Context context, DeviceRepository platform, ResultRepository dispatcher, BenchmarkListener callbacks) {
        super(context);
        this.platform = platform;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
        LifecycleBinder.bind(this);
        // These checks run after the super call and LifecycleBinder.bind; ContextKeyProvider and
        // ListenerLabel supply what requireWith gets alongside each condition.
        Predef.instance.requireWith(context != null, new ContextKeyProvider(this));
        Predef.instance.requireWith(callbacks != null, new ListenerLabel(this));
    }

    private WeightedResult executeWith(BenchmarkNode<?, ?, ?> benchmark, Filter<FloatValue> func) {
        // onRunStarted comes before func runs and onRunCancelled after it returns; if func throws,
        // the second call never happens.
        this.callbacks.onRunStarted();
        FloatValue result = func.apply();
        this.callbacks.onRunCancelled();
        // The raw cast drops the node's type arguments so it can be paired with the measured float
        // value.
        return new RateResult((BenchmarkNode) benchmark, result.getValue());
    }

    @Override
    public WeightedResult openSession(BenchmarkNode<?, ?, ?> benchmark, SessionRequest request) {
        // ResultSupplier holds off platform.execute(request) until executeWith applies it, so the
        // measurement falls between the two listener calls.
        return executeWith(benchmark, new ResultSupplier(this, request));
    }

    @Override
    public WeightedResult openSessionFor(BenchmarkNode<?, ?, ?> benchmark, ChannelRequest<? extends ChannelPayload> request) {
        // Same path as openSession, with StageCallable producing the float for a channel request.
        return executeWith(benchmark, new StageCallable(this, request));
    }

    @Override
    public void onWarmUpFinished(BenchmarkNode<?, ?, ?> benchmark) {
        // Only non-sequential nodes get Clock.settle and a forced System.gc after warm-up.
        if (!benchmark.isSequential()) {
            Clock.settle();
            System.gc();
        }
    }

    @Override
    public void onSetUp(BenchmarkNode<?, ?, ?> benchmark) {
        this.callbacks.onStepStarted(benchmark, this);
    }

    @Override
    public void onTearDown(BenchmarkNode<?, ?, ?> benchmark) {
        // Settling and collection finish before onStepFinished, so the listener is told only after
        // them.
        if (!benchmark.isSequential()) {
            Clock.settle();
            System.gc();
        }
        this.callbacks.onStepFinished(benchmark, this);
    }

    @Override
    public boolean isStopped() {
        Boolean result;
        // The super call is made under this object's lock, the same lock that cancel holds.
        synchronized (this) {
            result = NumberUtils.boxBoolean(super.isStopped());
        }
        return NumberUtils.unboxBoolean(result);
    }

    @Override
    public ResultObserver getLifecycle() {
        // The unlocked test skips the lock once bit 1 is set; the second test under the lock stops
        // two threads that both saw 0 from each creating an observer.
        if ((this.__initFlags & 1) == 0) {
            synchronized (this) {
                if ((this.__initFlags & 1) == 0) {
                    this.__lifecycle = LifecycleBinder.create(this);
                    this.__initFlags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return this.__lifecycle;
    }

    @Override
    public void cancel() {
        // Held under the same lock as isStopped, so the two never overlap.
        synchronized (this) {
            super.cancel();
            Unit unit = Unit.INSTANCE;
        }
    }
}
