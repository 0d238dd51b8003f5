/*
 * Unchecked exception, created with or without a message string.
 */
package unnamed;

public class BenchException extends RuntimeException {

    public BenchException() {
    }

    public BenchException(String string) {
        super(string);
    }
}
