package unnamed;

/**
 * CPU task: the double matrix benchmark.
 */
public class WeightedTask2714Base extends MatrixBenchmark {
}
