/*
 * Startup exception for stream failures, built from a message, from a message and an IOException,
 * or from a cause alone.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends StartupException {
	public StreamException(String reason) {
		super(reason);
	}

	public StreamException(String reason, IOException ex) {
		super(reason, ex);
	}

	public StreamException(Throwable cause) {
		// A null cause gives a null message instead of failing on toString.
		super(cause == null ? null : cause.toString(), cause);
	}
}
