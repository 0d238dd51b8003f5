/*
 * Bundles a GL handle with a set of state managers, each built with a back-reference to this
 * context so it can reach the GL and the other managers. The constructor reads optional features,
 * enables 2D texturing and flushes before it creates any manager. reset flushes, resets the
 * managers in a fixed order, runs the viewport's passes in place of a reset, and flushes again.
 * The logging methods all write through GLLog with the same GL.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class RenderContext implements Target {
	public final GL gl;
	public final GLCapabilities extensions;
	public final FramebufferManager framebuffers;
	public final ShaderManager shaders;
	public final BufferManager buffers;
	public final BlendManager blend;
	public final MatrixModeState matrices;
	public final RenderPipeline viewport;
	public final StatsCollector stats;
	public final LightingManager lighting;
	public final TextureBinding fog;
	public final VertexArrayState vertices;
	public final DepthManager depth;
	public final QueryManager queries;
	public final ColorMaskState textures;
	public final ColorArrayAttribute clip;
	public final StateCache states;
	public final IndexBuffer debug;

	public RenderContext(GL _gl, int id, boolean useDebug) {
		gl = _gl;
		// extensions stays null when the GL reports no features, so readers must check it first.
		extensions = gl.hasFeatures() ? gl.getFeatures() : null;
		gl.enable(GL10.GL_TEXTURE_2D);
		gl.flush();
		textures = new ColorMaskState(this);
		buffers = new BufferManager(this);
		shaders = new ShaderManager(this);
		matrices = new MatrixModeState(this);
		states = new StateCache(this);
		framebuffers = new FramebufferManager(this);
		lighting = new LightingManager(this, id);
		fog = new TextureBinding(this);
		vertices = new VertexArrayState(this);
		depth = new DepthManager(this);
		blend = new BlendManager(this);
		clip = new ColorArrayAttribute(this);
		viewport = new RenderPipeline(this);
		queries = new QueryManager();
		stats = new StatsCollector();
		if(useDebug) {
			// The debug buffer takes a recorder from stats, so stats has to be built before this
			// point.
			debug = new IndexBuffer(this, this.stats.newRecorder());
		}
		else {
			debug = null;
		}
	}

	public void flush() {
		gl.flush();
	}

	public void log(String message) {
		GLLog.write(gl, message);
	}

	public void reset() {
		this.flush();
		textures.reset();
		buffers.reset();
		shaders.reset();
		matrices.reset();
		states.reset();
		framebuffers.reset();
		lighting.reset();
		fog.reset();
		vertices.reset();
		depth.reset();
		blend.reset();
		clip.reset();
		// viewport has no reset call here; runPasses stands in its slot of the sequence.
		viewport.runPasses();
		queries.reset();
		this.flush();
	}

	public void logError(String message) {
		GLLog.write(gl, message);
	}

	/**
	 * With debugging off this does nothing, because debug was left null.
	 */
	public void updateDebug() {
		if(this.debug != null) {
			debug.dispose();
		}
	}

	/** logError under the name TextureLoader uses. */
	public void checkError(String call) {
		logError(call);
	}

	/**
	 * Logs with the fixed message "GL".
	 */
	public void checkErrors() {
		logError("GL");
	}
}
