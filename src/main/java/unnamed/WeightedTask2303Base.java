package unnamed;

/**
 * CPU task: the float matrix benchmark.
 */
public class WeightedTask2303Base extends FloatMatrixBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
