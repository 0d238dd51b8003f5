/*
 * The method opens a connection for the URI and refuses anything but HTTP. It then sets redirects
 * and output from the method and wraps the connection in a request with a 4096-byte chunk size.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;

/**
 * Creates requests on the platform's {@link HttpURLConnection}.
 */
public class SimpleRequestFactory implements RequestFactory {
    private static final int DEFAULT_CHUNK_SIZE = 4096;

    @Override
    public ClientRequest createRequest(URI uri, HttpMethod method) throws IOException {
        URLConnection urlConnection = uri.toURL().openConnection();
        // A URI whose scheme gives another connection type, such as a file URI, ends here with an
        // exception.
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IllegalStateException("Connection should be an HttpURLConnection");
        }
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setDoInput(true);
        // Only GET follows redirects by itself; other methods get redirect responses back as they
        // are.
        connection.setInstanceFollowRedirects(method == HttpMethod.GET);
        // Only POST and PUT enable output, so only they can send a body.
        connection.setDoOutput(method == HttpMethod.POST || method == HttpMethod.PUT);
        connection.setRequestMethod(method.name());
        return new HttpUrlRequest(connection, DEFAULT_CHUNK_SIZE);
    }
}
