/*
 * Feeds bytes into a 4-byte block buffer, calls processBlock for each full block and counts bytes.
 * finish pads with 0x80 and zeros to a block boundary, then calls processLength with the bit count
 * and finally finishDigest.
 */
package unnamed;

/// <summary>
/// Abstract class to build block digests on.
/// </summary>
public abstract class BlockDigestBase implements Digest {

	// number of bytes processed so far
	private long length;

	private byte[] buffer = new byte[4];
	private int bufferPos = 0;

	protected BlockDigestBase() {
	}

	protected abstract void processLength(long len);

	// process (exactly) one block of the buffer's size
	protected abstract void processBlock(byte[] input, int off);

	protected abstract void finishDigest();

	public void update(byte input) {

		buffer[bufferPos++] = input;
		if (bufferPos == buffer.length) {
			processBlock(buffer, 0);
			bufferPos = 0;
		}
		++length;
	}

	@Override
	public void update(byte[] input, int off, int len) {
		while ((bufferPos != 0) && (len > 0)) {
			update(input[off]);
			off++;
			len--;
		}

		// Strictly greater, so an exact final block goes through the byte path and is processed
		// when the buffer fills.
		while (len > buffer.length) {
			processBlock(input, off);
			off += buffer.length;
			len -= buffer.length;
			length += buffer.length;
		}

		while (len > 0) {
			update(input[off]);
			off++;
			len--;
		}
	}

	@Override
	public void reset() {
		length = 0;

		bufferPos = 0;
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = 0;
		}
	}

	public void finish() {
		// Taken before padding, because the padding bytes also pass through update and raise
		// length; 5 bytes give 40.
		long bitLength = (length << 3);

		update((byte) 128);

		while (bufferPos != 0) {
			update((byte) 0);
		}
		processLength(bitLength);

		finishDigest();
	}

}
