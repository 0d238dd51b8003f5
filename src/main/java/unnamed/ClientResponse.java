package unnamed;

import java.io.IOException;

/**
 * The response to a {@link ClientRequest}; close it when the body has been read.
 */
public interface ClientResponse extends HttpInputMessage {
    HttpStatus getStatus() throws IOException;

    String getStatusText() throws IOException;

    void close();
}
