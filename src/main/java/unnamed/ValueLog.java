package unnamed;

/**
 * Writes values to standard output, one line each.
 */
public final class ValueLog {
    public static final ValueLog INSTANCE = new ValueLog();

    private ValueLog() {
    }

    /** Prints the value's string form ("null" for null) and a line separator. */
    public void log(Object value) {
        System.out.println(value);
    }
}
