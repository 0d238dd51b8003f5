/*
 * Sends a request over an HttpURLConnection in two steps. getBodyInternal picks the streaming
 * mode, adds the headers, connects and opens the output stream once. executeInternal then closes
 * that stream, or connects when no body was opened, and wraps the connection in a response. On SDK
 * versions below 8, keep-alive is switched off for the process, bodies are always chunked, and a
 * Connection: Keep-Alive header is dropped.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

final class HttpUrlRequest extends AbstractHttpRequest
{
	private static final Boolean LEGACY_ANDROID = Build.VERSION.SDK_INT < 8;
	private final HttpURLConnection connection;
	private final int chunkSize;
	private OutputStream outputStream;

	HttpUrlRequest(HttpURLConnection connection, int chunkSize)
	{
		this.connection = connection;
		this.chunkSize = chunkSize;
		if (LEGACY_ANDROID)
		{
			// This system property affects every connection in the process, not only this one.
			System.setProperty("http.keepAlive", "false");
		}
	}

	private boolean shouldAddHeader(String name, String value)
	{
		// Only the exact pair Connection: Keep-Alive is skipped, and only on legacy devices; every
		// other header value is added.
		return !LEGACY_ANDROID || !name.equals("Connection") || !value.equals("Keep-Alive");
	}

	private void addHeaders(HttpHeaders headers)
	{
		for (Map.Entry<String, List<String>> entry : headers.entrySet())
		{
			String key = entry.getKey();
			for (String value : entry.getValue())
			{
				if (shouldAddHeader(key, value))
				{
					connection.addRequestProperty(key, value);
				}
			}
		}
	}

	@Override
	public HttpMethod getMethod()
	{
		return HttpMethod.valueOf(connection.getRequestMethod());
	}

	@Override
	protected OutputStream getBodyInternal(HttpHeaders headers) {
		try {
			// Streaming mode and headers must be set before connect, so this runs only once; later
			// calls reuse the same stream, each time in a new wrapper.
			if (outputStream == null) {
				int requestContentLength = (int)headers.getContentLength();
				// A negative content length means unknown and selects chunked mode; for example,
				// 512 selects fixed-length mode with 512 bytes.
				if (requestContentLength < 0 || LEGACY_ANDROID) {
					connection.setChunkedStreamingMode(chunkSize);
				}
				else {
					connection.setFixedLengthStreamingMode(requestContentLength);
				}
			
				addHeaders(headers);
				connection.connect();
				
				outputStream = connection.getOutputStream();
			}
			return new OutputStreamWrapper(outputStream);
		}
		catch (Throwable thrown) {
			// Rethrows checked exceptions unchanged without declaring them.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public URI getUri()
	{
		try
		{
			return connection.getURL().toURI();
		}
		catch (URISyntaxException e)
		{
			throw new IllegalStateException("Could not get HttpURLConnection URI: " + e.getMessage(), e);
		}
	}

	@Override
	protected ClientResponse executeInternal(HttpHeaders headers)
	{
		try {
			// When a body was opened the connection is already open, so closing the stream ends
			// the body; otherwise headers are added and the connection is opened here.
			if (outputStream != null) {
				outputStream.close();
			}
			else  {
				addHeaders(headers);
				connection.connect();
			}
		}
		catch (IOException e)
		{
			// ignored
		}
		// An IOException above is ignored, and the response is still built from the connection.
		return new HttpUrlResponse(connection);
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
