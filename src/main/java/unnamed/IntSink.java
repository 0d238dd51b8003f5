package unnamed;

/**
 * Receives ints; MappedConsumer hands it each mapped value.
 */
public interface IntSink {
    void apply(int value);
}
