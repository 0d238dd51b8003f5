package com.renvonix.quadrant.core;

public abstract class ScalableBenchmark<T extends ExecutionContext, C extends SequentialMarker> extends BenchmarkBase<T, FinalResult, C> {
    private long iterations;

    protected ScalableBenchmark(String name) {
        super(name);
    }

    protected ScalableBenchmark(String name, int iterations, int divisor) {
        super(name, iterations, divisor);
    }

    @Override
    public FinalResult computeResult(long cpuTime, int iterations) {
        // Average time per iteration: cpuTime 1000 over 3 iterations gives round(333.3) = 333.
        // Iterations must be nonzero.
        return new TimedResult(this, Math.round(((float) cpuTime) / ((float) iterations)));
    }

    public void setIterations(long iterations) {
        this.iterations = iterations;
    }

    /** The profile tasks' weight is their iteration count. */
    public void setWeight(long weight) {
        setIterations(weight);
    }

    /** The weight a measured time is scored against; scaleBy scales it with the repeats. */
    public long getIterations() {
        return iterations;
    }

    /**
     * Rescales every count by newIterations / current repeat count; going from 10 to 20 doubles
     * all of them. The ratio must be read before setRepeats.
     */
    public BenchmarkNode<T, FinalResult, C> scaleBy(int newIterations) {
        float ratio = ((float) newIterations) / ((float) getRepeats());
        iterations = Math.round(((float) iterations) * ratio);
        setRepeats(newIterations);
        setWorkCount(Math.round(((float) getWorkCount()) * ratio));
        return this;
    }
}
