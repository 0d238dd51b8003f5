package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Helper class for implementing simple body handlers. Stores the body into a memory buffer and turns
 * it into a result once it is fully read.
 */
abstract class BufferedBodyHandler extends AbstractHttpRequest
{
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Override
    protected OutputStream getBodyInternal(HttpHeaders response)
    {
        return buffer;
    }

    /**
     * Creates the actual result.
     * @param body Response body.
     */
    protected abstract ClientResponse createResult(HttpHeaders response, byte[] body) throws IOException;

    @Override
    protected ClientResponse executeInternal(HttpHeaders response) throws IOException
    {
        byte[] body = buffer.toByteArray();
        // A length of -1 means unknown; once the body is fully buffered its real size is known, so
        // 512 bytes read sets the length to 512.
        if (response.getContentLength() == -1L)
            response.setContentLength(body.length);

        ClientResponse result = createResult(response, body);
        // Released only after createResult has the bytes; from here on complete() and openStream()
        // have no buffer, so they must not run again.
        buffer = null;
        return result;
    }
}
