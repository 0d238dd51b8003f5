package unnamed;

/**
 * An area: a shape built from closed contours of segments, which finds where its segments cross.
 */
public interface Intersector extends TextBox {

    /** Whether two points are close enough to count as one. */
    boolean samePoint(Point a, Point b);

    /** Where the two segments cross, or null when they do not. */
    LabelPlacement intersectSegments(Segment a, Segment b);

    /** Where the segment crosses the arc, or null when it does not. */
    LabelPlacement[] intersectArc(Segment a, Arc b);

    /** Where the segment crosses the curve, or null when it does not. */
    LabelPlacement[] intersectCurve(Segment a, Curve b);
}
