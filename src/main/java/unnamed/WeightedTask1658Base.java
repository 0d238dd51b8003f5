package unnamed;

/**
 * CPU task: the byte matrix benchmark.
 */
public class WeightedTask1658Base extends ByteMatrixBenchmark {
}
