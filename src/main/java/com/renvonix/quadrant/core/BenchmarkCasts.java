/*
 * Singleton whose static initializer creates the one instance and stores it in the public field.
 */
package com.renvonix.quadrant.core;

public final class BenchmarkCasts {
    public static BenchmarkCasts instance = null;

    private BenchmarkCasts() {
        instance = this;
    }

    static {
        new BenchmarkCasts();
    }

    public BenchmarkNode<ExecutionContext, Result, SequentialMarker> cast(BenchmarkNode<?, ?, ?> benchmarkNode) {
        // Unchecked cast: generics are erased, so only the static type changes and nothing is
        // tested at runtime.
        return (BenchmarkNode<ExecutionContext, Result, SequentialMarker>) benchmarkNode;
    }
}
