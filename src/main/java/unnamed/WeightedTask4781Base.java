package unnamed;

/**
 * I/O task: the database write benchmark; it runs before the database read benchmark, which reads its rows.
 */
public class WeightedTask4781Base extends DatabaseWriteBenchmark {
}
