package com.renvonix.quadrant.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the executors the benchmarks and the application run their work on.
 */
public final class ExecutorFactory {
    public static final ExecutorFactory instance = new ExecutorFactory();

    private ExecutorFactory() {
    }

    /**
     * A pool of the given number of threads.
     */
    public ExecutorService create(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
