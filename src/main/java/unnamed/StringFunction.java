package unnamed;

/**
 * A writer that can say how a name is written in its output.
 */
public interface StringFunction {
    String process(String name);
}
