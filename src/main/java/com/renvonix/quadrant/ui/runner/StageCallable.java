/*
 * A no-argument callable that runs the given ChannelRequest through the executor's dispatcher and
 * returns the resulting FloatValue. The executor must be non-null; the request is passed through
 * as given.
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.ChannelRequest;
import unnamed.FloatValue;
import unnamed.SerializableMarker;

public final class StageCallable extends Callable2 implements SerializableMarker {
	private final BenchmarkExecutor executor;
	private final ChannelRequest request;
	public static final long serialVersionUID = 0L;

	public StageCallable(BenchmarkExecutor executor, ChannelRequest request) {
		if (executor == null) throw new NullPointerException();
		this.executor = executor;
		this.request = request;
	}

	public final FloatValue call() {
		return executor.dispatcher.execute(request);
	}

	@Override
	public final Object apply() {
		return call();
	}
}
