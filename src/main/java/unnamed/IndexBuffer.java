package unnamed;

import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

public final class IndexBuffer {

	private static final AppLogger logger = LogProvider.getLogger(IndexBuffer.class);

	public IndexBuffer(RenderContext renderer, ShortBuffer indices) {
		this.renderer = renderer;
		this.upload(indices);
	}

	/**
	 * The old buffer is released first so its id is not lost, then one new id is generated, bound
	 * and filled.
	 */
	private void allocate(ShortBuffer buffer, int Size) {
		this.release();

		renderer.extensions.generate(1, this.idHolder, 0);
		renderer.extensions.bind(
				GL11.GL_ELEMENT_ARRAY_BUFFER, this.idHolder[0]);
		// Indices are 16-bit shorts, so the byte size is 2 * Size, e.g. 300 indices take 600
		// bytes.
		renderer.extensions.bufferData(
				GL11.GL_ELEMENT_ARRAY_BUFFER,
				2 * Size, buffer, GL11.GL_STATIC_DRAW);
		this.bufferId = this.idHolder[0];
		this.size = Size;
	}

	private void release() {
		// An id of 0 means no buffer is held, so nothing is deleted.
		if (this.bufferId != 0) {
			this.idHolder[0] = this.bufferId;
			renderer.extensions.delete(
					1, this.idHolder, 0);
			this.bufferId = 0;
		}
	}

    /**
     * Releases the buffer.
     */
	public void dispose() {
		IndexBuffer.logger.info("Releasing a mutable vbo buffer: " + this.bufferId);
		this.release();
	}

    /**
     * Uploads the data to the GPU.
     * 
     * @param indices
     *            the buffer holding the data.
     */
	public void upload(ShortBuffer indices) {
		// Uses the full capacity of the buffer, not its position or limit.
		this.uploadRange(indices, indices.capacity());
	}

    /**
     * Uploads the data and updates active indices to span the given range.
     * 
     * @param indices
     *            the buffer holding the data.
     * @param length
     *            the number of indices valid in the buffer.
     */
	public void uploadRange(ShortBuffer indices, int length) {
		// Storage only grows: a shorter upload overwrites the first length indices and size keeps
		// the largest value allocated.
		if (length > this.size) {
			this.allocate(indices, length);
		} else {
			renderer.extensions.bind(
					GL11.GL_ELEMENT_ARRAY_BUFFER, this.bufferId);
			renderer.extensions.bufferSubData(
					GL11.GL_ELEMENT_ARRAY_BUFFER, 0, 2 * length,
					indices);
		}

		// Sets how many indices draw uses.
		this.count = length;
	}

    /**
     * Binds the buffer and draws its active indices as triangles.
     */
	public void draw() {
		renderer.extensions.bind(
				GL11.GL_ELEMENT_ARRAY_BUFFER, this.bufferId);
		// Draws count unsigned-short indices from offset 0 of the bound buffer.
		renderer.extensions.draw(
				GL11.GL_TRIANGLES, this.count,
				GL11.GL_UNSIGNED_SHORT, 0);
	}

	private int[] idHolder = new int[1];
	private RenderContext renderer;
	private int bufferId = 0;
	private int size;
	private int count;

}
