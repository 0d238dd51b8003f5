package unnamed;

/**
 * CPU task: the int matrix benchmark. The weighted CPU tasks are taken, in the group's order, as the
 * int, long, byte, float and double matrix benchmarks around the short one (MathBenchmarkTask).
 */
public class WeightedTask1635Base extends CpuMatrixBenchmark {
}
