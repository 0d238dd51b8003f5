/*
 * Plain-render benchmark whose weight is set to 4.125 when constructed.
 */
package com.renvonix.quadrant.core;

import unnamed.PlainRenderBenchmark;

public final class ScaledBenchmarkA extends PlainRenderBenchmark {
	public ScaledBenchmarkA(final GraphicsBenchmarks gpu) {
    super();
    this.setWeight(4.125f);
	}
}
