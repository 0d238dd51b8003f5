package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/*
 * Base OpenGL render implementation. Handles the OpenGL state setup and
 * capabilities detection.
 */
public abstract class GlRenderer extends AbstractStoreProvider
{
	private static final AppLogger LOG = LogProvider.getLogger( GlRenderer.class );
	/*
	 * Width and height of our render area.
	 */
	private int width;
	private int height;
	private PerspectiveCamera matrixStack;
	/*
	 * Instance fields
	 */
	protected GL gl;
	private GlContextProvider context;
	private RenderContext pipeline;

	/**
	 * detectCapabilities must run first: it sets revision and secure, which the RenderContext
	 * constructor reads.
	 */
	protected GlRenderer( final GL gl, final GlContextProvider cc )
	{
		this.gl = gl;
		this.detectCapabilities();
		this.pipeline = new RenderContext( gl, revision, secure );
		this.matrixStack = new PerspectiveCamera( gl );
		this.context = cc;
		// A context already held by the provider is kept; this pipeline is installed only when the
		// provider has none.
		if ( this.context.getContext() == null )
			this.context.setContext( this.pipeline );
		// Clear any error raised during setup
		this.gl.getError();
	}
	@Override
	protected void onDispose()
	{
		this.pipeline.updateDebug();
	}
	/**
	 * Checks the capabilities of the current render context and makes the
	 * implementation of the current render implementation a best match.
	 */
	protected void detectCapabilities()
	{
		// Fills every capability field. cached and streaming are probed only after the combine
		// probe succeeds, and are forced to false otherwise.
		this.LOG.debug( "Attempting to detect OpenGL capabilities" );
		final int[] result = new int[ 1 ];
		// Query implementation limits
		this.gl.getIntegerv( GL10.GL_MAX_TEXTURE_SIZE, result, 0 );
		this.majorVersion = result[ 0 ];
		this.gl.getIntegerv( GL10.GL_MAX_TEXTURE_UNITS, result, 0 );
		this.minorVersion = result[ 0 ];
		this.gl.getIntegerv( GL10.GL_MAX_LIGHTS, result, 0 );
		this.revision = result[ 0 ];
		// Get vendor and renderer
		this.name = this.gl.getString( GL10.GL_VENDOR );
		this.LOG.debug( "Vendor: " + this.name );
		this.displayName = this.gl.getString( GL10.GL_RENDERER );
		this.LOG.debug( "Renderer: " + this.displayName );
		// Get reported OpenGL version
		this.endpointUrl = this.getVersionString();
		this.LOG.debug( "Version: " + this.endpointUrl );
		// Get supported extensions
		this.basePath = java.util.Objects.toString( this.gl.getString( GL10.GL_EXTENSIONS ), "" ).trim();
		// Test for supported extensions
		this.secure = this.supportsBuffers();
		this.tlsEnabled = this.supportsOcclusionQuery();
		this.compressed = this.supportsCubeMap();
		this.batched = this.supportsTextureCombine();
		// Check for secondary capabilities
		if ( this.batched )
		{
			this.cached = this.supportsDot3();
			this.streaming = this.supportsCombineAlpha();
		}
		else
			this.cached = this.streaming = false;
	}
	/**
	 * @return Returns whether cube mapping using is supported.
	 */
	protected boolean supportsCubeMap()
	{
		return this.hasExtension( "texture_cube_map" );
	}
	/**
	 * Flushes the current render queue.
	 */
	public void flush()
	{
		this.pipeline.reset();
	}
	/**
	 * @return Returns the reported OpenGL version string or null if none was
	 *           reported.
	 */
	protected String  getVersionString()
	{
		return this.gl.getString( GL10.GL_VERSION );
	}
	/**
	 * @return Returns true if multitexturing is supported.
	 */
	protected boolean supportsTextureCombine()
	{
		// Get error queue out of the way
		this.gl.getError();
		// Attempt to switch the texture environment to combine mode
		this.gl.texEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL11.GL_COMBINE );
		// Only the error from the texEnvf call above is captured; the earlier getError drained
		// older errors so they are not counted as a failure.
		final int error = this.gl.getError();
		// Return to an uncombined state
		this.gl.texEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
		// Discards any error from the reset so later probes and callers start with an empty error
		// queue.
		this.gl.getError();
		return error == GL10.GL_NO_ERROR;
	}
	/**
	 * @return Returns true if DOT3 maps are supported.
	 */
	protected boolean supportsDot3()
	{
		// Get error queue out of the way
		this.gl.getError();
		// Attempt to combine two textures using an DOT3 combine
		this.gl.texEnvf( GL10.GL_TEXTURE_ENV, GL11.GL_COMBINE_RGB, GL11.GL_DOT3_RGB );
		// Unlike the combine probe, this one does not restore the environment, so the setting
		// stays in place when the call succeeds.
		final int error = this.gl.getError();
		// Remove error state if necessary
		this.gl.getError();
		return error == GL10.GL_NO_ERROR;
	}
	/**
	 * @return Returns true if a texture unit can be selected as combiner
	 *           source.
	 */
	protected boolean supportsCombineAlpha()
	{
		// Get error queue out of the way
		this.gl.getError();
		// Attempt to use a texture unit as combiner source
		this.gl.texEnvf( GL10.GL_TEXTURE_ENV, GL11.GL_SRC0_RGB, GL10.GL_TEXTURE0 );
		// As with the DOT3 probe, the environment value is left as set when the call succeeds.
		final int error = this.gl.getError();
		// Remove error state if necessary
		this.gl.getError();
		return error == GL10.GL_NO_ERROR;
	}
	/**
	 * @return Returns true if occlusion queries are supported.
	 */
	protected boolean supportsOcclusionQuery()
	{
		boolean supported = false;
		// Support is judged by generating one query id. Any exception from the capability calls
		// counts as unsupported, and an accepted id is deleted again.
		final boolean available = this.gl.hasCapabilities();
		if ( available )
		{
			// Verify that a ID can be returned
			final int[] tempID = new int[ 1 ];
			try
			{
				this.gl.getCapabilities().genQueries( 1, tempID, 0 );
				final int id = tempID[ 0 ];
				// Check if this is a valid ID
				if ( id != 0 || this.gl.getCapabilities().isQuery( id ) )
				{
					// Cleanup used resource
					this.gl.getCapabilities().deleteQueries( 1, tempID, 0 );
					// available is true on this path, so this sets supported to true.
					supported = available;
				}
			}
			catch ( final Exception e )
			{
				// Treated as not supported
			}
		}
		// Return result
		return supported;
	}
	/**
	 * Creates a light for the given surface.
	 */
	@Override
	public Light createLight( final Surface ambientColor )
	{
		return this.pipeline.lighting.createLight( ambientColor );
	}
	@Override
	public void applyPerspective( final float fovY, final float eyeX, final float eyeY, final float eyeZ, final float projX, final float projY, final float projZ, final float targetX, final float targetY, final float targetZ )
	{
		this.matrixStack.applyPerspective( fovY, eyeX, eyeY, eyeZ, projX, projY, projZ, targetX, targetY, targetZ );
	}
	@Override
	public void setViewport( final int x, final int y, final int width, final int height )
	{
		// The size is stored, then passed to the camera and to GL; x and y go only to the GL
		// viewport.
		this.width = width;
		this.height = height;
		// Set the viewpoint
		this.matrixStack.setSize ( width, height );
		this.gl.viewport( x, y, width, height );
	}
	@Override
	public void bindStencilFunction( final StencilFunction property, final int slot )
	{
		this.pipeline.framebuffers.bind( property, slot );
	}
	@Override
	public void setMode( final Mode optim )
	{
		this.pipeline.matrices.setMode( optim );
	}
	@Override
	public void setActions( final ActionKind function, final ActionKind sfail, final ActionKind dfail )
	{
		this.pipeline.framebuffers.setActions( function, sfail, dfail );
	}
	@Override
	public void setOperation( final Operation mask )
	{
		this.pipeline.states.setOperation( mask );
	}
	@Override
	public void setTexturing( final boolean texturing )
	{
		this.pipeline.textures.setEnabled( texturing );
	}
	@Override
	public void clear( final boolean a, final boolean r, final boolean g, final Vec4 b )
	{
		// Color, depth and stencil buffer bits
		int mask = a ? GL10.GL_COLOR_BUFFER_BIT : 0;
		// With all three flags false the mask is 0. A null colour leaves the current clear colour
		// unchanged.
		mask |= r ? GL10.GL_DEPTH_BUFFER_BIT : 0;
		mask |= g ? GL10.GL_STENCIL_BUFFER_BIT : 0;
		if ( b != null )
			this.gl.clearColor( b.x, b.y, b.z, b.alpha );
		this.gl.clear( mask );
	}
	/**
	 * @return Returns true if frame buffers can be manipulated.
	 */
	protected boolean supportsBuffers()
	{
		boolean supported = false;
		final boolean available = this.gl.hasCapabilities();
		if ( available )
		{
			// Verify that a ID can be returned
			final GLCapabilities caps = this.gl.getCapabilities();
			final int[] tempID = new int[ 1 ];
			try
			{
				caps.genBuffers( 1, tempID, 0 );
				final int id = tempID[ 0 ];
				// Check if this is a valid ID
				if ( id != 0 || caps.isBuffer( id ) )
				{
					// Cleanup used resource
					caps.deleteBuffers( 1, tempID, 0 );
					supported = available;
				}
			}
			catch ( final Exception e )
			{
				// Treated as not supported
			}
		}
		// Return result
		return supported;
	}
	protected boolean hasExtension( final String extension )
	{
		return this.basePath.contains( extension );
	}
	@Override
	public void setBuffering( final boolean enable )
	{
		this.pipeline.buffers.setEnabled( enable );
	}
	@Override
	public void endFrame()
	{
		// Ending a frame only resets the pipeline through flush.
		this.flush();
	}
	@Override
	public void setFramebufferEnabled( final boolean enable )
	{
		this.pipeline.framebuffers.setEnabled( enable );
	}
	@Override
	public void release()
	{
	}
	@Override
	public ContextProvider<?> getContextProvider()
	{
		return this.context;
	}
	@Override
	public TriangleMeshBuilder<?> createTriangleBuilder()
	{
		// secure holds the supportsBuffers result, so the buffered builders are used only when a
		// buffer id could be generated.
		return this.secure ? new BufferedTriangleMeshBuilder( this.pipeline ) : new PropertyFactory( this.pipeline );
	}
	@Override
	public IndexedMeshBuilder<?> createIndexedBuilder()
	{
		return this.secure ? new BufferedIndexedMeshBuilder( this.pipeline ) : new ArrayIndexedMeshBuilder( this.pipeline );
	}
	@Override
	public ValueVisitor createValueVisitor()
	{
		return new ViewSynchronizer( this.pipeline );
	}
	@Override
	public GraphNode createSceneNode()
	{
		return new SceneNode( this.pipeline );
	}
	@Override
	public Light createLight()
	{
		return new GlLight();
	}
	@Override
	public boolean supportsQueries()
	{
		return this.pipeline.queries.isSupported();
	}
}
