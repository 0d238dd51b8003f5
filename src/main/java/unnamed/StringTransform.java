package unnamed;

/**
 * Four name conversions: decoding and encoding of element (node) names and of attribute names.
 */
public interface StringTransform {
    String decodeNode(String value);

    String decodeAttribute(String value);

    String encodeNode(String value);

    String encodeAttribute(String value);
}
