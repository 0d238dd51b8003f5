/*
 * A no-argument function whose result is always the fixed key "context".
 */
package com.renvonix.quadrant.ui.runner;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class ContextKeyProvider extends Callable2 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ContextKeyProvider(BenchmarkExecutor executor) {}

	public final String getContextKey() {
		return "context";
	}

	@Override
	public final Object apply() {
		return getContextKey();
	}
}
