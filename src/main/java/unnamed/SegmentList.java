package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection for segments.
 */
public abstract class SegmentList extends ClearableBase {

    /**
     * null until clear() runs, so appendShort or startSegment before that throws
     * NullPointerException.
     */
    private List<List<Short>> segments;

    /**
     * Appends a short to the list.
     *
     * @param s short represented as an int
     */
    public void appendInt(int s) {
        // The cast keeps only the low 16 bits. For example, 70000 becomes 4464.
        this.writeShort((short)s);
    }

    /**
     * Appends a short to the current segment.
     *
     * @param s short
     */
    public void appendShort(Short s) {
        // Adds to the last segment. clear() ensures there is at least one.
        this.segments.get(this.segments.size() - 1).add(s);
    }

    /**
     * Write a short to this list.
     */
    protected abstract void writeShort(short s);

    /** {@inheritDoc} */
    @Override
    public void clear() {
        super.clear();
        this.segments = new ArrayList<List<Short>>();
        // Opens the first segment right away, so a current segment always exists after clear().
        this.startSegment();
    }

    /**
     * Starts a new segment in the list.
     */
    public void startSegment() {
        this.segments.add(new ArrayList<Short>());
    }

    public List<List<Short>> getSegments() {
        return this.segments;
    }
}
