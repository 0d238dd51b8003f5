package unnamed;

/**
 * I/O task: the file write benchmark; it runs before the file read benchmark, which reads and deletes its file.
 */
public class WeightedTask6166Base extends FileWriteBenchmark {
}
