/*
 * Triangle-render benchmark whose weight is set to 4.575 when constructed.
 */
package com.renvonix.quadrant.core;

import unnamed.TriangleRenderBenchmark;

public final class ScaledBenchmarkB extends TriangleRenderBenchmark {
	public ScaledBenchmarkB(final GraphicsBenchmarks gpu) {
    super();
    this.setWeight(4.575f);
	}
}
