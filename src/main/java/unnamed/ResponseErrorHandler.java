package unnamed;

import java.io.IOException;

/**
 * Decides whether a response is an error and handles it.
 */
public interface ResponseErrorHandler {
    boolean hasError(ClientResponse response) throws IOException;

    void handleError(ClientResponse response) throws IOException;
}
