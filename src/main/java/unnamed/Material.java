package unnamed;

/**
 * A surface material (a texture): released by the texture binding when it is unbound, disposed by
 * its owner when no longer needed.
 */
public interface Material extends Releasable {
    void dispose();
}
