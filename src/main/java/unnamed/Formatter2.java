package unnamed;

public interface Formatter2 {

    /**
     * Renders r as text for the given status code.
     */
    String format(Formattable r, int statusCode);
}
