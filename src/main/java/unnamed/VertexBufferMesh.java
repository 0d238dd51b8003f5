/*
 * Mesh that keeps three float buffers (positions, texCoords, indices) and binds them to the render
 * context's vertices, blend and depth slots before drawing triangles with unsigned short indices.
 * The vertex count is fixed at construction from the texture coordinates.
 */
package unnamed;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class VertexBufferMesh extends BaseMesh {
	protected FloatBuffer positions;
	protected FloatBuffer texCoords;
	protected FloatBuffer indices;
	protected final int vertexCount;

	protected VertexBufferMesh(RenderContext renderContext, FloatBuffer positions, FloatBuffer texCoords, FloatBuffer indices) {
		super(renderContext);
		this.positions = positions;
		this.texCoords = texCoords;
		this.indices = indices;
		// Two floats per texture coordinate: a texCoords capacity of 200 gives vertexCount 100. A
		// null texCoords throws here.
		this.vertexCount = texCoords.capacity() / 2;
	}

	@Override
	protected void drawElements(StatsCollector stats, int index) {
		// triangles, unsigned short indices
		context.gl.drawElements(GL10.GL_TRIANGLES, index, GL10.GL_UNSIGNED_SHORT, stats.getCount());
	}

	protected void bindVertices(Settings2 settings) {
		context.vertices.bind(positions);
	}
	
	protected void bindBuffers(Settings2 settings) {
		context.vertices.bind(positions);
		// positions are always bound; texCoords are bound only when settings.isVisible, and
		// indices only when settings.isEnabled.
		if (settings.isVisible()) {
			context.blend.bind(texCoords);
		}
		if (settings.isEnabled()) {
			context.depth.bind(indices);
		}
	}

	@Override
	protected void releaseBuffers() {
		positions = null;
		texCoords = null;
	}
}
