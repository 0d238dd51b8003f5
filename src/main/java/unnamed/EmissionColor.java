/*
 * A MaterialCommand for GL_EMISSION whose default color is opaque black (0, 0, 0, 1); it keeps a
 * reference to its pipeline.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

final class EmissionColor extends MaterialCommand {
   final RenderPipeline owner;

   EmissionColor(RenderPipeline owner) {
      super(owner, GL10.GL_EMISSION, "GL_EMISSION", new Vec4(0.0F, 0.0F, 0.0F, 1.0F));
      this.owner = owner;
   }
}
