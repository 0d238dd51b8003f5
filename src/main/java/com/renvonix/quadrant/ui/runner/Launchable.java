package com.renvonix.quadrant.ui.runner;

/** Launches the benchmark. */
public interface Launchable {
    /**
     * BenchmarkLauncher implements this by opening the execution screen with the flag cleared.
     */
    void start();
}
