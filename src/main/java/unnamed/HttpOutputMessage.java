package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message to send: headers and a body to write.
 */
public interface HttpOutputMessage {
    HttpHeaders getHeaders();

    OutputStream getBody() throws IOException;
}
