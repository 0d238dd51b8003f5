package unnamed;

/**
 * I/O task: the database read benchmark.
 */
public class WeightedTask3855Base extends DatabaseReadBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
