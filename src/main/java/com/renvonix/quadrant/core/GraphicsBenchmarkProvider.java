/*
 * Task module whose benchmark provider is a new GraphicsBenchmarks profile, so configure binds
 * QuadrantBenchmark to that profile.
 */
package com.renvonix.quadrant.core;

import unnamed.ValueProvider;

public class GraphicsBenchmarkProvider extends BenchmarkTask {

	public GraphicsBenchmarks createGraphicsBenchmark() {
		return new GraphicsBenchmarks();
	}

	@Override
	public ValueProvider createBenchmark() {
		return createGraphicsBenchmark();
	}
}
