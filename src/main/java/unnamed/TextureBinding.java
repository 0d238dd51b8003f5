package unnamed;

import android.opengl.GLES20;

public final class TextureBinding extends ResourceBinding<Material> {
	
	final RenderContext owner;

    private GlCapability textureTarget;
	
	public TextureBinding(RenderContext owner) {
		super(null);
		this.textureTarget = new GlCapability(owner, GLES20.GL_TEXTURE_2D, "GL_TEXTURE_2D");
		this.owner = owner;
	}
	
	public void bind(TextureHandle texture) {
		owner.gl.bindTexture(GLES20.GL_TEXTURE_2D, texture.getTextureId());
		owner.logError("glBindTexture");
	}

    /**
     * Releases the material and resets the texture capability. A null material leaves both
     * untouched.
     */
    @Override
	protected void release(Material material) {
        if(material != null) {
            material.release();
            textureTarget.reset();
        }
	}

    @Override
    public void dispose() {
        // Releases the texture capability before the superclass disposes its own state.
        textureTarget.release();
        super.dispose();
    }
	
	public boolean isBound() {
		return textureTarget.isActive();
	}

    private final java.util.List<Material> saved = new java.util.ArrayList<>();

    /**
     * Binds the given material (no texture when it is none), remembering the current one for
     * restore. Calls nest: each restore binds the material its own remove replaced.
     */
    public void remove(Material material) {
        saved.add(get());
        use(material);
    }

    /** Binds the material that the latest remove not yet restored replaced again. */
    public void restore() {
        use(saved.remove(saved.size() - 1));
    }

    private void use(Material material) {
        set(material);
        if (material instanceof TextureHandle) {
            bind((TextureHandle) material);
        } else {
            owner.gl.bindTexture(GLES20.GL_TEXTURE_2D, 0);
            owner.logError("glBindTexture");
        }
    }
}
