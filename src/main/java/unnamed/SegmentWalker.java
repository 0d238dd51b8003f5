package unnamed;

/**
 * Walks an outline of a fixed number of segments: {@link #segment} writes the points of one segment
 * and gives its kind; the points are then transformed, when a transform is given.
 */
abstract class SegmentWalker implements Decoder {
    /** The number of points each segment kind carries (move, line, quad, cubic, close). */
    private static final int[] POINTS = {1, 1, 2, 3, 0};

    private final PostProcessor transform;
    private final int windingRule;
    private final int count;
    private int index;

    SegmentWalker(PostProcessor transform, int windingRule, int count) {
        this.transform = transform;
        this.windingRule = windingRule;
        this.count = count;
    }

    /** Writes the points of the segment at index into coords as x,y pairs and returns its kind. */
    protected abstract int segment(int index, double[] coords);

    @Override
    public int getCapacity() {
        return windingRule;
    }

    @Override
    public int readDoubles(double[] coords) {
        int kind = segment(index, coords);
        if (transform != null && POINTS[kind] > 0) {
            transform.process(coords, 0, coords, 0, POINTS[kind]);
        }
        return kind;
    }

    @Override
    public int readFloats(float[] coords) {
        double[] d = new double[6];
        int kind = readDoubles(d);
        for (int i = 0; i < 2 * POINTS[kind]; i++) {
            coords[i] = (float) d[i];
        }
        return kind;
    }

    @Override
    public boolean isAtEnd() {
        return index >= count;
    }

    @Override
    public void advance() {
        index++;
    }
}
