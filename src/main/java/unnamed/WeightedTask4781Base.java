package unnamed;

/**
 * I/O task: the database write benchmark; it runs before the database read benchmark, which reads its rows.
 */
public class WeightedTask4781Base extends DatabaseWriteBenchmark {
    /**
     * The weight is the benchmark's iteration count, as the other profile tasks set it.
     */
    public void setWeight(long weight) {
        setIterations(weight);
    }
}
