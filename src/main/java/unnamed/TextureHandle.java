package unnamed;

/**
 * Texture handle owned by a {@link RenderContext}.
 */
public class TextureHandle extends GlResource implements Releasable {

    /**
     * GL handle (id) for the texture.
     */
    private int textureId;

    /**
     * Render context the texture was created with.
     */
    private RenderContext context;

    public TextureHandle(String aliasedKey, int x, int y, RenderContext context, int textureId) {
        super(aliasedKey, x, y);
        this.context = context;
        this.textureId = textureId;
    }

    /**
     * Deletes the texture.
     */
    @Override
    protected void deleteTexture() {
        // deleteTextures takes a count, an array and an offset, so the single id is wrapped in a
        // one-element array read from offset 0.
        context.gl.deleteTextures(1, new int[]{textureId}, 0);
        context.log("glDeleteTextures");
    }

    /**
     * Returns the underlying GL handle for the texture.
     *
     * @return handle ID.
     */
    public int getTextureId() {
        return textureId;
    }

    @Override
    public void unregister() {
        // Removes this handle from the context's fog registry.
        context.fog.unregister(this);
    }

}
