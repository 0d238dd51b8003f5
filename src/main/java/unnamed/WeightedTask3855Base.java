package unnamed;

/**
 * I/O task: the database read benchmark.
 */
public class WeightedTask3855Base extends DatabaseReadBenchmark {
}
