package com.renvonix.quadrant.core;

/**
 * A benchmark listener which performs no operation.
 */
public final class NoOpListener implements BenchmarkListener {
    private static final BenchmarkListener instance;

    /** Constructs a new {@code NoOpListener} instance. */
    private NoOpListener() {
        super();
    }

    static {
        // Created once at class load; getInstance always returns this object.
        instance = new NoOpListener();
    }

    public static final BenchmarkListener getInstance() {
        return NoOpListener.instance;
    }
}
