/*
 * Lighting-render benchmark whose weight is set to 12.0 when constructed.
 */
package com.renvonix.quadrant.core;

import unnamed.LightingRenderBenchmark;

public final class ScaledBenchmarkC extends LightingRenderBenchmark {
	public ScaledBenchmarkC(final GraphicsBenchmarks gpu) {
    super();
    this.setWeight(12.0f);
	}
}
