package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Material command for GL_SPECULAR. The default is GL's: black with alpha 1.
 */
final class SpecularColorParam extends MaterialCommand {
    final RenderPipeline owner;

    SpecularColorParam(RenderPipeline owner) {
        super(owner, GL10.GL_SPECULAR, "GL_SPECULAR", new Vec4(0.0F, 0.0F, 0.0F, 1.0F));
        this.owner = owner;
    }
}
