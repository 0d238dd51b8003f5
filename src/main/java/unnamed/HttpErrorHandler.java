/*
 * A response error handler that treats a status whose class is CLIENT_ERROR or SERVER_ERROR as an
 * error. It turns such a response into an exception carrying the status, status text, raw body
 * bytes and the content type's charset. Client errors become EncodedFile, server errors become
 * CharsetResource, and any other status passed to handleError becomes StartupException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class HttpErrorHandler implements ResponseErrorHandler {
	/**
	 * Returns an empty array both when there is no body and when reading it throws IOException, so
	 * handleError still throws its status-based exception.
	 */
	private byte[] readBody(ClientResponse response) {
		InputStream body = null;
		try {
			body = response.getBody();
			if (body != null) {
				return Streams.readAll(body);
			}
		} catch (IOException e) {
		}
		return new byte[0];
	}

	protected boolean isErrorStatus(HttpStatus statusCode) {
		return statusCode.statusClass() == HttpStatusClass.CLIENT_ERROR
				|| statusCode.statusClass() == HttpStatusClass.SERVER_ERROR;
	}

	@Override
	public boolean hasError(ClientResponse response) throws IOException {
		return isErrorStatus(response.getStatus());
	}

	@Override
	public void handleError(ClientResponse response) throws IOException {
		HttpStatus statusCode = response.getStatus();
		MediaType type = response.getHeaders().getContentType();
		Charset charset = type != null ? type.getCharset() : null;
		byte[] body = readBody(response);
		switch (statusCode.statusClass()) {
		case CLIENT_ERROR:
			throw new EncodedFile(statusCode, response.getStatusText(), body,
					charset);
		case SERVER_ERROR:
			throw new CharsetResource(statusCode, response.getStatusText(), body,
					charset);
		default:
			throw new StartupException(new StringBuilder()
					.append("Unknown status code [").append(statusCode)
					.append("]").toString());
		}
	}
}
