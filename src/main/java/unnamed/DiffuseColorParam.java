/*
 * GL_DIFFUSE material setting whose default color is RGBA (0.8, 0.8, 0.8, 1.0), an opaque light
 * grey.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

final class DiffuseColorParam extends MaterialCommand
{
    final RenderPipeline owner;
    DiffuseColorParam(RenderPipeline renderall) {
        super(renderall, GL10.GL_DIFFUSE, "GL_DIFFUSE", new Vec4(0.8F, 0.8F, 0.8F, 1.0F));
        owner = renderall;
    }
}
