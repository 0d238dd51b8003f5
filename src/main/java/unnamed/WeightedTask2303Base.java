package unnamed;

/**
 * CPU task: the float matrix benchmark.
 */
public class WeightedTask2303Base extends FloatMatrixBenchmark {
}
