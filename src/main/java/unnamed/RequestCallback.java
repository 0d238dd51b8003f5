package unnamed;

import java.io.IOException;

/**
 * Prepares a request before it is sent: sets headers, writes the body.
 */
public interface RequestCallback {
    void writeTo(HttpOutputMessage outputMessage) throws IOException;
}
