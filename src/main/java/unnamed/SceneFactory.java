package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds the render context of a scene for a newly created GL surface.
 */
public interface SceneFactory {
    RenderContext2 create(GL10 gl);
}
