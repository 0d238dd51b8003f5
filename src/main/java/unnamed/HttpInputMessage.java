package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A received message: headers and a body to read.
 */
public interface HttpInputMessage {
    HttpHeaders getHeaders();

    InputStream getBody() throws IOException;
}
