package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A request can execute only once. Headers stay writable until then and are returned read-only
 * afterwards.
 */
public abstract class AbstractHttpRequest implements ClientRequest {

    private final HttpHeaders headers = new HttpHeaders();

    private boolean executed = false;

    private OutputStream gzipStream;

    @Override
    public final HttpHeaders getHeaders() {
        return executed ? HttpHeaders.readOnly(headers) : headers;
    }

    @Override
    public final OutputStream getBody() {
        checkNotExecuted();
        OutputStream os = getBodyInternal(headers);
        // With gzip content encoding, the same GZIPOutputStream is handed out on every call,
        // wrapped around the first body stream obtained.
        return hasGzipEncoding() ? wrapGzip(os) : os;
    }

    @Override
    public final ClientResponse execute() throws IOException {
        checkNotExecuted();
        // Closing writes the gzip trailer and closes the underlying body stream. This must happen
        // before sending, or the compressed body would be incomplete.
        if (gzipStream != null) {
            gzipStream.close();
        }
        ClientResponse result = executeInternal(headers);
        // Set only after executeInternal returns normally. If it throws, the request is not marked
        // executed.
        executed = true;
        return result;
    }

    private OutputStream wrapGzip(OutputStream os) {
        try {
            if (gzipStream == null) {
                // The GZIPOutputStream constructor writes the gzip header at once and may throw
                // IOException.
                gzipStream = new GZIPOutputStream(os);
            }
            return gzipStream;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones, without declaring it. The cast to T is
     * erased and never checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private void checkNotExecuted() {
        Checks.checkState(!executed, "ClientHttpRequest already executed");
    }

    private boolean hasGzipEncoding() {
        for (ContentCoding headerValue : headers.getContentEncoding()) {
            // Only an exact GZIP coding counts. Any other coding listed alongside it does not
            // affect the check.
            if (headerValue.equals(ContentCoding.GZIP)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stream the request body is written to.
     *
     * @param headers the HTTP headers
     * @return the body output stream
     */
    protected abstract OutputStream getBodyInternal(HttpHeaders headers);

    /**
     * Executes the request with the given headers.
     *
     * @param headers the HTTP headers
     * @return the response object for the executed request
     * @throws IOException in case of I/O errors
     */
    protected abstract ClientResponse executeInternal(HttpHeaders headers) throws IOException;

}
