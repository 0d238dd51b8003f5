package unnamed;

/**
 * Values of the Content-Encoding header this client knows.
 */
public enum ContentCoding {
    IDENTITY, GZIP, DEFLATE;

    public static ContentCoding parse(String value) {
        for (ContentCoding coding : values()) {
            if (coding.name().equalsIgnoreCase(value.trim())) {
                return coding;
            }
        }
        return IDENTITY;
    }
}
