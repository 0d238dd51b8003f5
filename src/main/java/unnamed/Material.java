package unnamed;

/**
 * A surface material (a texture). Releasing or disposing it frees it.
 */
public interface Material extends Releasable {
    void dispose();
}
