package unnamed;

/**
 * Collects named pieces of information for an error report.
 */
public interface SourceConsumer {
    void add(String name, String information);
}
