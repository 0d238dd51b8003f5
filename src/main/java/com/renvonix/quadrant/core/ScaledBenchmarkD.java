/*
 * Normal-map render benchmark whose weight is set to 6.5 when constructed.
 */
package com.renvonix.quadrant.core;

import unnamed.NormalMapRenderBenchmark;

public final class ScaledBenchmarkD extends NormalMapRenderBenchmark {
	public ScaledBenchmarkD(final GraphicsBenchmarks gpu) {
    super();
    this.setWeight(6.5f);
	}
}
