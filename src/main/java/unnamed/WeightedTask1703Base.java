package unnamed;

/**
 * CPU task: the long matrix benchmark.
 */
public class WeightedTask1703Base extends LongMatrixBenchmark {
}
