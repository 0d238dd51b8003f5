/*
 * Applies a default of one thread to a benchmark configuration.
 */
package com.renvonix.quadrant.core;

/**
 * Configuration helper class.
 */
public abstract class ConfigHelper {
    public static void applyDefaults(final BenchmarkConfig config) {
        config.setThreadCount(1);
    }
}
