package unnamed;

/**
 * CPU task: the long matrix benchmark.
 */
public class WeightedTask1703Base extends LongMatrixBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
