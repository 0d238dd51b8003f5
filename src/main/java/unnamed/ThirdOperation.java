/*
 * Performing it sets the target's texture environment mode to GL_BLEND.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture environment mode GL_BLEND.
 */
final class ThirdOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(GL10.GL_BLEND);
    }
}
