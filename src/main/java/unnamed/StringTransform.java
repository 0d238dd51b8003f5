package unnamed;

/**
 * Four string conversions, grouped as quote/unquote and escape/unescape.
 */
public interface StringTransform {
    String quote(String value);

    String unquote(String value);

    String escape(String value);

    String unescape(String value);
}
