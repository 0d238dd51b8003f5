/*
 * Fixes the container's context and result types to the base ExecutionContext and Result.
 */
package com.renvonix.quadrant.core;

public interface QuadrantBenchmark extends BenchmarkContainer<ExecutionContext, Result> {

}
