package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the indexed mesh builders: the vertices and each strip's indices are collected in the
 * segment list, and the subclass builds its mesh from the strips that hold indices.
 */
public abstract class StripMeshBuilder<M extends Texture> extends SegmentList implements IndexedMeshBuilder<M> {
    protected final RenderContext context;

    protected StripMeshBuilder(RenderContext context) {
        this.context = context;
        clear();
    }

    @Override
    protected void writeShort(short s) {
        appendShort(s);
    }

    @Override
    public void addIndex(int index) {
        appendInt(index);
    }

    @Override
    public void newStrip() {
        startSegment();
    }

    /** The strips that hold at least one index, in order. */
    protected List<List<Short>> strips() {
        List<List<Short>> strips = new ArrayList<>();
        for (List<Short> strip : getSegments()) {
            if (!strip.isEmpty()) {
                strips.add(strip);
            }
        }
        return strips;
    }
}
