package unnamed;

/**
 * A mesh built by a mesh builder (a scene keeps it as long as the surfaces drawing it). Releasing
 * or disposing it frees its buffers.
 */
public interface Texture {
    void release();

    void dispose();

    /** Draws the mesh with the given settings (which arrays are used); offset is where it is drawn from. */
    void process(Settings2 settings, Vec3 offset);

    /** After the mesh is drawn; a mesh keeps nothing bound, so there is nothing to undo. */
    default void process(Settings2 settings) {
    }
}
