/*
 * When performed, sets the target's texture environment mode to GL_ADD.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture environment mode GL_ADD.
 */
final class FifthOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(GL10.GL_ADD);
    }
}
