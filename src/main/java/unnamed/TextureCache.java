package unnamed;

import java.io.IOException;

/**
 * Loads textures by name into the render context it is attached to.
 */
public abstract class TextureCache {
    protected RenderContext context;

    public void setContext(RenderContext context) {
        this.context = context;
    }

    protected abstract int generateTextureId();

    protected abstract TextureHandle load(String name) throws IOException;

    /** Loads the texture and registers it with the context, which frees it on dispose if nobody did. */
    public Material loadMaterial(String name) throws IOException {
        TextureHandle texture = load(name);
        context.fog.register(texture);
        return texture;
    }
}
