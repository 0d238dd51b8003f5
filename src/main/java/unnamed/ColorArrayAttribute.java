/*
 * Client-state capability for GL_COLOR_ARRAY, passing the constant and its printable name up with
 * the render context.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class ColorArrayAttribute extends ClientStateCapability
{
    final RenderContext owner;
    
    public ColorArrayAttribute(RenderContext renderall) {
        super(renderall, GL10.GL_COLOR_ARRAY, "GL_COLOR_ARRAY");
        owner = renderall;
    }
}
