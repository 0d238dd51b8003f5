package unnamed;

import java.io.IOException;
import java.net.URI;

/**
 * A request on the client side: headers and body are written, then execute sends it.
 */
public interface ClientRequest extends HttpOutputMessage {
    HttpMethod getMethod();

    URI getUri();

    ClientResponse execute() throws IOException;
}
