package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * What the launcher's GL probe draws with: it builds the engine's render context on the GL of a
 * surface.
 */
public interface GlConfig {
    RenderContext2 draw(GL10 gl);
}
