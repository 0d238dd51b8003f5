package unnamed;

/**
 * CPU task: the byte matrix benchmark.
 */
public class WeightedTask1658Base extends ByteMatrixBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
