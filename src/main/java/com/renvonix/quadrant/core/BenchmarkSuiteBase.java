package com.renvonix.quadrant.core;

/**
 * An abstract benchmark whose state is an {@link com.renvonix.quadrant.core.EnabledFlag}.
 *
 * @param <T> the execution context type.
 */
public abstract class BenchmarkSuiteBase<T extends ExecutionContext>
        extends ScalableBenchmark<T, SequentialMarker> {
    protected BenchmarkSuiteBase(final String name) {
        super(name);
    }

    protected BenchmarkSuiteBase(final String name, final int repeats, final int workCount) {
        super(name, repeats, workCount);
    }

    /**
     * Runs from the BenchmarkBase constructor and again on reset, so it must not read subclass
     * fields; each call gives a fresh active flag.
     */
    @Override
    protected  SequentialMarker createState() {
        return new EnabledFlag();
    }
}
