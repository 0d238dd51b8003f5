package unnamed;

/**
 * CPU task: the double matrix benchmark.
 */
public class WeightedTask2714Base extends MatrixBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
