/*
 * A singleton, created when the class loads, that builds a LineSource over an InputStream with
 * read and completion filters.
 */
package unnamed;

import java.io.InputStream;

public final class StreamDecoder {
	/**
	 * Declared before the static block, so setting it to null happens first and the constructor's
	 * assignment remains.
	 */
	public static StreamDecoder INSTANCE = null;

	static {
		new StreamDecoder();
	}

	private StreamDecoder() {
		INSTANCE = this;
		bufferSize = 2048;
	}

	private final int bufferSize;

	public int getBufferSize() {
		return bufferSize;
	}

	public LineSource decodeStream(final InputStream inputStream, int bufferSize,
			Filter<AbstractSeq> regThread,
			Filter<Unit> closeThread, CharsetDecoderBuilder dec) {
		// When no read filter is given, a DefaultReadFilter is built in its place, and that filter
		// receives the null regThread.
		if (regThread == null)
			regThread = new DefaultReadFilter(
					inputStream, bufferSize, regThread, closeThread, dec);

		return (LineSource) new LineSource(inputStream,
				bufferSize, dec)
				.setParentSource(regThread)
				.setCompletion(closeThread);
	}

	public int getDefaultBufferSize() {
		return getBufferSize();
	}

	/**
	 * Uses the default buffer size of 2048 and new read and close filters for the same stream.
	 */
	public LineSource decode(InputStream inputStream,
			CharsetDecoderBuilder dec) {
		StreamReadFilter regThread = new StreamReadFilter(
				inputStream, dec);
		StreamCloseFilter closeThread = new StreamCloseFilter(
				inputStream);
		return decodeStream(inputStream,
				getDefaultBufferSize(), regThread,
				closeThread, dec);
	}
}
