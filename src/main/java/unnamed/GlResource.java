package unnamed;

/**
 * A named GL texture of a given size. Disposing it removes it from its binding and deletes it.
 */
public abstract class GlResource implements Material {
    private final String key;
    private final int width;
    private final int height;
    private boolean disposed;

    protected GlResource(String key, int width, int height) {
        this.key = key;
        this.width = width;
        this.height = height;
    }

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected abstract void deleteTexture();

    /** Removes this resource from whatever binding holds it. */
    public abstract void unregister();

    /** Unbinding a texture leaves nothing to undo; it stays loaded until disposed. */
    @Override
    public void release() {
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            unregister();
            deleteTexture();
        }
    }
}
