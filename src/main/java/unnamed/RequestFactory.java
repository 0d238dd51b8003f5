/*
 * Creates a client request for a URI and HTTP method.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;

/**
 * Creates client requests.
 */
public interface RequestFactory {
    ClientRequest createRequest(URI uri, HttpMethod method) throws IOException;
}
