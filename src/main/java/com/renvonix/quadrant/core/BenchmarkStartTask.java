package com.renvonix.quadrant.core;

import unnamed.InjectionModule;

/**
 * Module binding the benchmark listener to a listener that does nothing.
 */
public class BenchmarkStartTask extends InjectionModule {
    @Override
    public void configure() {
        // Every injected BenchmarkListener is the one shared no-op instance.
        this.bind(BenchmarkListener.class).toInstance(NoOpListener.getInstance());
    }
}
