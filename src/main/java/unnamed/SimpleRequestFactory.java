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

    private int connectTimeout = -1;
    private int readTimeout = -1;

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public ClientRequest createRequest(URI uri, HttpMethod method) throws IOException {
        URLConnection urlConnection = uri.toURL().openConnection();
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IllegalStateException("Connection should be an HttpURLConnection");
        }
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        if (connectTimeout >= 0) {
            connection.setConnectTimeout(connectTimeout);
        }
        if (readTimeout >= 0) {
            connection.setReadTimeout(readTimeout);
        }
        connection.setDoInput(true);
        connection.setInstanceFollowRedirects(method == HttpMethod.GET);
        connection.setDoOutput(method == HttpMethod.POST || method == HttpMethod.PUT);
        connection.setRequestMethod(method.name());
        return new HttpUrlRequest(connection, DEFAULT_CHUNK_SIZE);
    }
}
