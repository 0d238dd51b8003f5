package unnamed;

/**
 * Fixed label passed alongside the non-null context check in GlDrawable.draw.
 */
public final class DrawableRequirement extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public DrawableRequirement(GlDrawable drawable) {
    }

    public final String label() {
        return "context";
    }

    @Override
    public final Object apply() {
        return label();
    }
}
