package unnamed;

/**
 * Material command for GL_AMBIENT. The default is GL's: 0.2 for each colour channel and alpha 1.
 */
final class AmbientColorParam extends MaterialCommand {
    final RenderPipeline owner;

    AmbientColorParam(RenderPipeline owner) {
        super(owner, 4608, "GL_AMBIENT", new Vec4(0.2F, 0.2F, 0.2F, 1.0F));
        this.owner = owner;
    }
}
