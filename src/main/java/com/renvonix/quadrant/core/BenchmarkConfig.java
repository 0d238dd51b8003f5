package com.renvonix.quadrant.core;

/**
 * An interface for benchmark configurations which allow to specify the number
 * of threads to use.
 */
public interface BenchmarkConfig extends SequentialMarker {

    /**
     * Specifies the number of threads to use.
     * 
     * @param threads
     *            The number of threads to use.
     */
    public void setThreadCount(final int threads);

    /**
     * @return The number of threads to use.
     */
    public int getThreadCount();

}
