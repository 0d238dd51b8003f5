/*
 * An exception for a call answered with an error status; its message is the status value and text
 * joined by a space, and it keeps both along with the raw response body and the name of its
 * charset.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A failed call answered with an error status; keeps the status, its text and the response body.
 */
public abstract class AbstractFile extends BaseException {
    private static final long serialVersionUID = 1L;
    private static final String DEFAULT_CHARSET = "ISO-8859-1";

    private final HttpStatus statusCode;
    private final String statusText;
    private final byte[] responseBody;
    private final String responseCharset;

    protected AbstractFile(HttpStatus statusCode, String statusText, byte[] responseBody, Charset responseCharset) {
        // statusCode must not be null, since its value is read here before any field is set.
        super(statusCode.value() + " " + statusText);
        this.statusCode = statusCode;
        this.statusText = statusText;
        // A null body becomes an empty array and a null charset becomes "ISO-8859-1", so neither
        // field is null.
        this.responseBody = responseBody != null ? responseBody : new byte[0];
        this.responseCharset = responseCharset != null ? responseCharset.name() : DEFAULT_CHARSET;
    }
}
