package unnamed;

/**
 * The area of an annotation drawn by the renderer with the given index.
 */
public class RendererItem extends ChartEntity {
    private final int rendererIndex;

    public RendererItem(TextBox hotspot, int rendererIndex, String toolTipText, String urlText) {
        super(hotspot, toolTipText, urlText);
        this.rendererIndex = rendererIndex;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof RendererItem && super.equals(obj)
                && rendererIndex == ((RendererItem) obj).rendererIndex);
    }

    @Override
    public int hashCode() {
        return 37 * super.hashCode() + rendererIndex;
    }
}
