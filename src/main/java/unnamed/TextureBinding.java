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

    private Material saved;

    /** Binds the given material (no texture when it is none), remembering the current one for restore. */
    public void remove(Material material) {
        saved = get();
        use(material);
    }

    /** Binds the material that remove replaced again. */
    public void restore() {
        use(saved);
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
