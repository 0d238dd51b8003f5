package unnamed;

/**
 * I/O task: the file write benchmark; it runs before the file read benchmark, which reads and deletes its file.
 */
public class WeightedTask6166Base extends FileWriteBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
