package unnamed;

/**
 * Array-state command for GL_COLOR_ARRAY that keeps its context as owner.
 */
public final class ColorArrayAttribute extends ClientStateCapability
{
    final RenderContext owner;
    
    public ColorArrayAttribute(RenderContext renderall) {
        super(renderall, 32886, "GL_COLOR_ARRAY");
        owner = renderall;
    }
}
