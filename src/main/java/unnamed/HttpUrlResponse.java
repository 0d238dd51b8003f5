/*
 * Adapts an HttpURLConnection to ClientResponse. Status and reason phrase are read from the
 * connection on each call, and headers are copied once into a cached HttpHeaders on first request.
 * The body comes from the error stream when one exists, and close disconnects the connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Response read from an {@link HttpURLConnection}.
 */
final class HttpUrlResponse implements ClientResponse {
    private final HttpURLConnection connection;
    private HttpHeaders headers;

    HttpUrlResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public HttpStatus getStatus() throws IOException {
        return HttpStatus.valueOf(connection.getResponseCode());
    }

    @Override
    public String getStatusText() throws IOException {
        return connection.getResponseMessage();
    }

    @Override
    public HttpHeaders getHeaders() {
        // Built only on the first call; later calls return the same instance, so changes made to
        // it persist.
        if (headers == null) {
            headers = new HttpHeaders();
            // Field 0 may be the status line, whose key is null; it is skipped.
            for (int i = 0; ; i++) {
                String name = connection.getHeaderFieldKey(i);
                String value = connection.getHeaderField(i);
                // Past the last field both key and value are null, which ends the walk; a null key
                // alone does not.
                if (name == null && value == null) {
                    break;
                }
                if (name != null) {
                    headers.add(name, value);
                }
            }
        }
        return headers;
    }

    /** Error responses have their body in the error stream. */
    @Override
    public InputStream getBody() throws IOException {
        InputStream errorStream = connection.getErrorStream();
        return errorStream != null ? errorStream : connection.getInputStream();
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
