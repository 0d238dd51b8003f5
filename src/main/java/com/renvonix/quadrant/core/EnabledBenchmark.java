package com.renvonix.quadrant.core;

/**
 * An active benchmark state that is also a {@link com.renvonix.quadrant.core.ScoreProvider}.
 */
public class EnabledBenchmark extends EnabledFlag implements ScoreProvider {}
