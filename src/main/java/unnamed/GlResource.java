package unnamed;

/**
 * A named GL texture of a given size. Releasing (or disposing) it removes it from its binding and
 * deletes it.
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

    protected abstract void deleteTexture();

    /** Removes this resource from whatever binding holds it. */
    public abstract void unregister();

    /** Removes it from its binding and deletes it; later calls do nothing. */
    @Override
    public void release() {
        if (!disposed) {
            disposed = true;
            unregister();
            deleteTexture();
        }
    }

    @Override
    public void dispose() {
        release();
    }
}
