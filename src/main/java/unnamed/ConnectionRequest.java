/*
 * Sends a buffered request over an HttpURLConnection. createResult copies the headers onto the
 * connection and fixes the body length when output is enabled. It then connects, writes the body
 * and wraps the same connection as the response. getMethod and getUri read straight from the
 * connection.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

final class ConnectionRequest extends BufferedBodyHandler {
    private final HttpURLConnection connection;

    ConnectionRequest(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.valueOf(this.connection.getRequestMethod());
    }

    @Override
    protected ClientResponse createResult(HttpHeaders headers, byte[] bodyData) throws IOException {
        // Headers go through addRequestProperty, so every value of a key reaches the connection;
        // this must happen before connect(), which stops further request properties being set.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            for (String value : entry.getValue()) {
                this.connection.addRequestProperty(key, value);
            }
        }

        // Fixed-length streaming must be set before connect(); a 512-byte body declares a length
        // of 512.
        if (this.connection.getDoOutput()) {
            this.connection.setFixedLengthStreamingMode(bodyData.length);
        }

        this.connection.connect();
        // The body is written only after connecting, and only when output is enabled.
        if (this.connection.getDoOutput()) {
            Streams.copy(bodyData, this.connection.getOutputStream());
        }

        return new HttpUrlResponse(this.connection);
    }

    @Override
    public URI getUri() {
        try {
            // toURI fails for URLs that are not valid URIs; that checked failure is rethrown as an
            // unchecked IllegalStateException.
            return this.connection.getURL().toURI();
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Could not get HttpURLConnection URI: " + e.getMessage(), e);
        }
    }
}
