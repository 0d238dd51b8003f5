package unnamed;

final class EmissionColor extends MaterialCommand {
   final RenderPipeline owner;

   EmissionColor(RenderPipeline owner) {
      // Default value is (0, 0, 0, 1); the owner is also kept in its own field.
      super(owner, 5632, "GL_EMISSION", new Vec4(0.0F, 0.0F, 0.0F, 1.0F));
      this.owner = owner;
   }
}
