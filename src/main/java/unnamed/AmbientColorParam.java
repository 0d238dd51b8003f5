package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Material command for GL_AMBIENT. The default is GL's: 0.2 for each colour channel and alpha 1.
 */
final class AmbientColorParam extends MaterialCommand {
    final RenderPipeline owner;

    AmbientColorParam(RenderPipeline owner) {
        super(owner, GL10.GL_AMBIENT, "GL_AMBIENT", new Vec4(0.2F, 0.2F, 0.2F, 1.0F));
        this.owner = owner;
    }
}
