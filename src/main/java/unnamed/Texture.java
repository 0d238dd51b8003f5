package unnamed;

/**
 * A mesh built by a mesh builder (a scene keeps it as long as the surfaces drawing it). Releasing
 * or disposing it frees its buffers.
 */
public interface Texture {
    void release();

    void dispose();
}
