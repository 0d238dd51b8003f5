/*
 * Mutable 2D path of move, line, quadratic, cubic and close segments, stored in parallel verb, x
 * and y arrays that grow by doubling, with hit tests built on ray-crossing counts. The builders
 * (moveTo, lineTo, quadTo, cubicTo, closePath and append) write each segment's verb at its first
 * point slot, and every builder except moveTo requires an earlier moveTo. windingCount walks the
 * arrays once and counts crossings of a ray from the query point; contains compares that count
 * with the fill rule, and intersectsRect tests the four rectangle edges before falling back to
 * contains. transform applies an affine matrix to the stored points in place.
 */
package unnamed;

public final class Path2 implements TextBox, Cloneable {
    /**
     * Index of the latest moveTo point, or -1 before the first; closePath copies this point's
     * coordinates, and ensureCapacity refuses every append while it is -1.
     */
    private int moveIndex = -1;
    /**
     * Number of used slots, shared by all three arrays, which always have the same length.
     */
    int pointCount;
    int fillType;
    /**
     * Verb codes: 0 move, 1 line, 2 quadratic, 3 cubic, 4 close. A quadratic uses two point slots
     * and a cubic three, but only the first slot of each gets a verb written.
     */
    byte[] verbs;
    float[] xCoords;
    float[] yCoords;

    /**
     * Counts every crossing as +1 (no sign), along a ray of the given length from (px, py),
     * horizontal or, with swapAxes, vertical.
     */
    private int countCrossings(double px, double py, boolean swapAxes, double length) {
        return this.windingCount(px, py, false, swapAxes, length);
    }

    /**
     * Walks the segments once, keeping the current point and subpath start translated so the query
     * point is the origin, and adds one step for each crossing of the ray that runs from x 0 to x
     * limit along y 0. Lines and closing edges are decided by Crossing.intersectsRay; quadratic
     * and cubic curves are solved for t where y(t) is 0. The direction of each crossing, taken
     * from the sign of the y change, picks the step.
     */
    private int windingCount(double px, double py, boolean isYLayout, boolean isVertical, double limit) {
        // Step for crossings where y does not fall: -1 yields a signed winding number (downward
        // crossings add +1), while +1 makes every crossing count the same.
        int segment = isYLayout ? -1 : 1;
        // Holds the polynomial coefficients in ascending powers of t before each solve and the
        // roots after it.
        double[] so = new double[4];
        // An empty path crosses nothing, so the arrays are neither touched nor swapped.
        if (pointCount == 0) {
            return 0;
        }
        // offsets subtracted from the xCoords and yCoords arrays; with swapped axes the arrays are exchanged
        double xOffset;
        double yOffset;
        float[] buffer;
        // Exchanging the coordinate arrays lets the horizontal-ray code test a vertical ray; the
        // offsets are exchanged to match, and the arrays are swapped back just before returning.
        if (isVertical) {
            buffer = xCoords;
            xCoords = yCoords;
            yCoords = buffer;
            xOffset = py;
            yOffset = px;
        } else {
            xOffset = px;
            yOffset = py;
        }
        // Endpoint y values exactly 0 (on the ray) are moved down by this amount, so a vertex
        // lying on the ray is judged the same way by both segments that share it. Example: a first
        // y of 50 gives 5e-6; a first y of 0 falls back to 1e-7.
        double threshold = yCoords[0] * 1e-7;
        if (threshold == 0) {
            threshold = 1e-7;
        }

        float startX = 0;
        float startY = 0;
        float currentX = 0;
        float currentY = 0;
        int result = 0;
        boolean hasStart = false;
        int i = 0;
        while (i < pointCount) {
            // i always points at the first slot of a segment; each case advances it by the number
            // of slots that segment uses.
            switch (verbs[i]) {
                case 0:
                    // A new move ends the previous subpath, so its implicit closing edge from the
                    // current point back to its start is tested first.
                    if (hasStart) {
                        double sx = currentX;
                        double sy = currentY;
                        double ex = startX;
                        double ey = startY;
                        if (sy == 0) {
                            sy -= threshold;
                        }
                        if (ey == 0) {
                            ey -= threshold;
                        }
                        if (Crossing.intersectsRay(sx, sy, ex, ey, threshold, 0, limit, 0)) {
                            result += ey < sy ? 1 : segment;
                        }
                    }
                    // Coordinates are stored relative to the query point, so the ray test only
                    // compares against 0 and limit.
                    startX = xCoords[i] - ((float) xOffset);
                    startY = yCoords[i] - ((float) yOffset);
                    currentX = startX;
                    currentY = startY;
                    hasStart = true;
                    ++i;
                    break;
                case 1: {
                    // Line from the current point to the new point; the end y is read with i++, so
                    // the following lines use i - 1 for the same point.
                    double sx = currentX;
                    double sy = currentY;
                    double ex = xCoords[i] - ((float) xOffset);
                    double ey = yCoords[i++] - ((float) yOffset);
                    if (sy == 0) {
                        sy -= threshold;
                    }
                    if (ey == 0) {
                        ey -= threshold;
                    }
                    if (Crossing.intersectsRay(sx, sy, ex, ey, threshold, 0, limit, 0)) {
                        result += ey < sy ? 1 : segment;
                    }
                    currentX = xCoords[i - 1] - ((float) xOffset);
                    currentY = yCoords[i - 1] - ((float) yOffset);
                    break;
                }
                case 2: {
                    // Control point p1 and end point p2, both relative to the query point; the
                    // start is the current point.
                    double p1X = xCoords[i + 0] - xOffset;
                    double p1Y = yCoords[i + 0] - yOffset;
                    double p2X = xCoords[i + 1] - xOffset;
                    double p2Y = yCoords[i + 1] - yOffset;
                    double startXAbs = currentX;
                    double startYAbs = currentY;
                    // The curve stays inside the triangle of its three points, so it can cross
                    // only if some point lies right of the origin and some consecutive pair of y
                    // values differs in sign or touches 0; otherwise the solve is skipped.
                    if ((startXAbs > 0 || p1X > 0 || p2X > 0) &&
                            (startYAbs * p1Y <= 0 || p1Y * p2Y <= 0)) {
                        if (startYAbs == 0) {
                            startYAbs -= threshold;
                        }
                        if (p2Y == 0) {
                            p2Y -= threshold;
                        }
                        // y(t) = y0 + 2(y1 - y0)t + (y2 - 2y1 + y0)t². Example: y values -1, 1, 1
                        // give -2t² + 4t - 1 with roots about 0.29 and 1.71; only 0.29 lies inside
                        // (0, 1), where y' is about 2.83, positive, so that crossing adds segment.
                        so[0] = startYAbs;
                        so[1] = 2 * (p1Y - startYAbs);
                        so[2] = p2Y - 2 * p1Y + startYAbs;
                        int cR = QuadraticSolver.solve(so);
                        // Every root the solver returns is tested.
                        if (cR != 0) {
                            for (int k = 0; k < cR; k++) {
                                float fC = (float) so[k];
                                // The open interval leaves out the curve's endpoints, which the
                                // end y nudge keeps off the ray.
                                if (fC > 0 && fC < 1) {
                                    double roundPointX = fC * fC * (p2X - 2 * p1X + startXAbs)
                                            + 2.0F * fC * (p1X - startXAbs) + startXAbs;
                                    // Only crossings between x 0 and limit lie on the ray being
                                    // tested.
                                    if (roundPointX >= 0 && roundPointX <= limit) {
                                        // The sign of y'(t) = 2t(y2 - 2y1 + y0) + 2(y1 - y0) gives
                                        // the crossing direction: falling y adds 1, otherwise
                                        // segment.
                                        result = (fC * 2.0F * (p2Y - 2 * p1Y + startYAbs) + 2 * (p1Y - startYAbs) < 0
                                                ? 1 : segment) + result;
                                    }
                                }
                            }
                        }
                    }
                    // The current point moves to the curve's end whether or not the curve could
                    // cross.
                    currentX = xCoords[i + 1] - ((float) xOffset);
                    currentY = yCoords[i + 1] - ((float) yOffset);
                    i += 2;
                    break;
                }
                case 3: {
                    // Cubic with control points p1 and p2 and end point p3, relative to the query
                    // point.
                    double p1X = xCoords[i + 0] - xOffset;
                    double p1Y = yCoords[i + 0] - yOffset;
                    double p2X = xCoords[i + 1] - xOffset;
                    double p2Y = yCoords[i + 1] - yOffset;
                    double p3X = xCoords[i + 2] - xOffset;
                    double p3Y = yCoords[i + 2] - yOffset;
                    double startXAbs = currentX;
                    double startYAbs = currentY;
                    if ((startXAbs > 0 || p1X > 0 || p2X > 0 || p3X > 0) &&
                            (startYAbs * p1Y <= 0 || p1Y * p2Y <= 0 || p2Y * p3Y <= 0)) {
                        if (startYAbs == 0) {
                            startYAbs -= threshold;
                        }
                        if (p3Y == 0) {
                            p3Y -= threshold;
                        }
                        // y(t) = y0 + 3(y1 - y0)t + 3(y2 - 2y1 + y0)t² + (y3 - 3y2 + 3y1 - y0)t³,
                        // in ascending powers as the cubic solver reads them.
                        so[0] = startYAbs;
                        so[1] = 3 * (p1Y - startYAbs);
                        so[2] = 3 * (p2Y + startYAbs - 2 * p1Y);
                        so[3] = p3Y - 3 * p2Y + 3 * p1Y - startYAbs;
                        int cR = CubicSolver.solve(so);
                        if (cR != 0) {
                            for (int roots = 0; roots < cR; roots++) {
                                float fC = (float) so[roots];
                                if (fC > 0 && fC < 1) {
                                    // x(t) of the cubic Bezier, expanded in powers of t, checked
                                    // against the span of the ray.
                                    double roundPoint = -(fC * fC * fC) * (startXAbs - 3 * p1X + 3 * p2X - p3X)
                                            + 3.0F * fC * fC * (startXAbs - 2 * p1X + p2X)
                                            + 3.0F * fC * (p1X - startXAbs) + startXAbs;
                                    if (roundPoint >= 0 && roundPoint <= limit) {
                                        // This is y'(t) of the cubic; a negative slope adds 1,
                                        // otherwise segment, matching the line and quadratic
                                        // cases.
                                        result = (3.0F * fC * fC * (3 * p1Y + p3Y - 3 * p2Y - startYAbs)
                                                + fC * 6.0F * (startYAbs - 2 * p1Y + p2Y) + 3 * (p1Y - startYAbs) < 0
                                                ? 1 : segment) + result;
                                    }
                                }
                            }
                        }
                    }
                    currentX = xCoords[i + 2] - ((float) xOffset);
                    currentY = yCoords[i + 2] - ((float) yOffset);
                    i += 3;
                    break;
                }
                case 4: {
                    // Explicit close: tests the edge back to the subpath start, then returns the
                    // current point to that start.
                    double sx = currentX;
                    double sy = currentY;
                    double ex = startX;
                    double ey = startY;
                    if (sy == 0) {
                        sy -= threshold;
                    }
                    if (ey == 0) {
                        ey -= threshold;
                    }
                    if (Crossing.intersectsRay(sx, sy, ex, ey, threshold, 0, limit, 0)) {
                        result += ey < sy ? 1 : segment;
                    }
                    // Clearing hasStart stops a later move or the end of the walk from testing
                    // this closing edge a second time.
                    hasStart = false;
                    currentX = startX;
                    currentY = startY;
                    ++i;
                    break;
                }
                default:
                    break;
            }
        }
        // A last subpath left open still has its implicit closing edge tested.
        if (hasStart) {
            double sx = currentX;
            double sy = currentY;
            double ex = startX;
            double ey = startY;
            if (sy == 0) {
                sy -= threshold;
            }
            if (ey == 0) {
                ey -= threshold;
            }
            if (Crossing.intersectsRay(sx, sy, ex, ey, threshold, 0, limit, 0)) {
                result += ey < sy ? 1 : segment;
            }
        }
        // Restores the field arrays swapped on entry.
        if (isVertical) {
            buffer = xCoords;
            xCoords = yCoords;
            yCoords = buffer;
        }
        return result;
    }

    @Override
    public Decoder getPathIterator(PostProcessor at) {
        return new BlockDecoder(this, at);
    }

    public void closePath() {
        // Adds a close only when the last verb slot does not already hold one, so repeated calls
        // add a single close. Example: after moveTo(0, 0) and lineTo(5, 0) it appends verb 4 at
        // (0, 0). On an empty path ensureCapacity throws, because no moveTo was made.
        if (pointCount < 1 || verbs[pointCount - 1] != 4) {
            this.ensureCapacity(pointCount + 1);
            verbs[pointCount] = 4;
            xCoords[pointCount] = xCoords[moveIndex];
            yCoords[pointCount++] = yCoords[moveIndex];
        }
    }

    private int windingAt(double px, double py) {
        // Signed winding number along a vertical ray from (px, py) with a very large limit, as
        // contains needs.
        return this.windingCount(px, py, true, true, 1.7976931348623158E307);
    }

    private void ensureCapacity(int newSize) {
        // Every builder goes through here, so a path must start with moveTo.
        if (moveIndex < 0) {
            throw new BenchException("need initial moveto");
        }

        // One doubling is always enough: newSize is at most pointCount + 3, pointCount never
        // exceeds the length, and the length is at least 10. Only the used slots are copied.
        if (newSize > xCoords.length) {
            final byte newV[] = new byte[verbs.length << 1];
            System.arraycopy(verbs, 0, newV, 0, pointCount);
            verbs = newV;
            final float newX[] = new float[xCoords.length << 1];
            System.arraycopy(xCoords, 0, newX, 0, pointCount);
            xCoords = newX;
            final float newY[] = new float[yCoords.length << 1];
            System.arraycopy(yCoords, 0, newY, 0, pointCount);
            yCoords = newY;
        }
    }

    public void moveTo(float x, float y) {
        // Setting moveIndex before the capacity check is what lets the first moveTo pass it.
        moveIndex = pointCount;
        this.ensureCapacity(pointCount + 1);
        verbs[pointCount] = 0;
        xCoords[pointCount] = x;
        yCoords[pointCount++] = y;
    }

    public void quadTo(float a, float b, float c, float d) {
        // Control and end points use two slots; the verb goes only in the first.
        this.ensureCapacity(pointCount + 2);
        verbs[pointCount] = 2;
        xCoords[pointCount] = a;
        yCoords[pointCount++] = b;
        xCoords[pointCount] = c;
        yCoords[pointCount++] = d;
    }

    public void cubicTo(float a, float b, float c, float d, float e, float f) {
        this.ensureCapacity(pointCount + 3);
        verbs[pointCount] = 3;
        xCoords[pointCount] = a;
        yCoords[pointCount++] = b;
        xCoords[pointCount] = c;
        yCoords[pointCount++] = d;
        xCoords[pointCount] = e;
        yCoords[pointCount++] = f;
    }

    public void setFillType(int newType) {
        // Only 0 (even-odd) and 1 (nonzero) are accepted.
        if (newType != 0 && newType != 1) {
            throw new IllegalArgumentException();
        }
        fillType = newType;
    }

    public void append(Decoder id, boolean connect) {
        float coords[] = new float[6];
        // readFloats fills coords with up to three points, and its return value is matched against
        // the verb codes; any other code adds nothing, but the iterator still advances.
        while (!id.isAtEnd()) {
            switch (id.readFloats(coords)) {
                case 0:
                    // Without connect, or when this path is empty, the incoming move starts a new
                    // subpath as usual.
                    if (!connect || pointCount == 0) {
                        this.moveTo(coords[0], coords[1]);
                        break;
                    }
                    // When joining, the move becomes a line from the current end, and it is
                    // dropped only if this path ends in a close at that same point.
                    if (pointCount < 1 || verbs[pointCount - 1] != 4 ||
                            coords[0] != xCoords[pointCount - 1] ||
                            coords[1] != yCoords[pointCount - 1]) {
                        this.lineTo(coords[0], coords[1]);
                    }
                    break;
                case 1:
                    this.lineTo(coords[0], coords[1]);
                    break;
                case 2:
                    this.quadTo(coords[0], coords[1], coords[2], coords[3]);
                    break;
                case 3:
                    this.cubicTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                    break;
                case 4:
                    this.closePath();
                    break;
            }
            id.advance();
            // Only the first segment of the appended path can be joined; later moves start new
            // subpaths.
            connect = false;
        }
    }

    public Path2(int type, int capacity) {
        super();
        if (type != 0 && type != 1) {
            throw new IllegalArgumentException();
        }
        fillType = type;
        // Capacities below 10 are raised to 10, which ensureCapacity relies on for its single
        // doubling.
        if (capacity < 10) {
            capacity = 10;
        }
        verbs = new byte[capacity];
        xCoords = new float[capacity];
        yCoords = new float[capacity];
    }

    public Path2() {
        // Defaults to the nonzero fill type with room for 10 points.
        this(1, 10);
    }

    @Override
    public boolean contains(double px, double py) {
        // Fill type 0 is the even-odd rule, 1 the nonzero rule.
        int winding = this.windingAt(px, py);
        // Example: a point inside two overlapping loops drawn in the same direction has a winding
        // of 2, so even-odd (0) reports it outside and nonzero (1) inside.
        return fillType == 0 ? (winding & 1) != 0 : winding != 0;
    }

    public boolean intersects(double px, double py, double width, double height) {
        // True when any rectangle edge crosses the outline, or when none does and the corner
        // (px, py) is contained.
        if (!getBounds().intersectsRect(px, py, width, height)) {
            return false;
        } else {
            // The four calls test the top, bottom, right and left edges in that order, stopping at
            // the first crossing; the bounding-box check above has already rejected rectangles
            // away from every stored point.
            int totalWinding = countCrossings(px, py, false, width);
            if (totalWinding == 0) {
                totalWinding |= countCrossings(px, py + height, false, width);
                if (totalWinding == 0) {
                    totalWinding |= countCrossings(px + width, py, true, height);
                    if (totalWinding == 0) {
                        totalWinding |= countCrossings(px, py, true, height);
                        if (totalWinding == 0) {
                            return this.contains(px, py);
                        }
                    }
                }
            }
            return true;
        }
    }

    @Override
    public boolean containsRect(Point position) {
        // Tests only the single point at position, through contains.
        return this.contains(position.getX(), position.getY());
    }

    @Override
    public Bounds getBounds() {
        // Min and max start from the first point so that the origin is not included unless it is
        // on the path; an empty path gives a zero-size rectangle at (0, 0).
        float boundsMinX = 0, boundsMinY = 0, boundsMaxX = 0, boundsMaxY = 0;
        if (pointCount > 0) {
            boundsMaxY = boundsMinY = yCoords[0];
            boundsMaxX = boundsMinX = xCoords[0];
        }
        // Control points are included, so the box can be larger than the drawn curve.
        for (int i = 0; i < pointCount; i++) {
            boundsMinX = Math.min(xCoords[i], boundsMinX);
            boundsMinY = Math.min(yCoords[i], boundsMinY);
            boundsMaxX = Math.max(xCoords[i], boundsMaxX);
            boundsMaxY = Math.max(yCoords[i], boundsMaxY);
        }
        return new Rectangle(boundsMinX, boundsMinY, boundsMaxX - boundsMinX, boundsMaxY - boundsMinY);
    }

    public void lineTo(float x, float y) {
        this.ensureCapacity(pointCount + 1);
        verbs[pointCount] = 1;
        xCoords[pointCount] = x;
        yCoords[pointCount++] = y;
    }

    public void transform(PostProcessor postProcessor) {
        // Matrix layout: x' = m0·x + m2·y + m4 and y' = m1·x + m3·y + m5, with both results
        // computed from the old x and y before either is written. Example: 1, 0, 0, 1, 5, -2
        // shifts every point by (5, -2).
        double m[] = new double[6];
        postProcessor.fillMatrix(m);
        double x;
        double y;
        for (int i = 0; i < pointCount; i++) {
            x = m[0] * xCoords[i] + m[2] * yCoords[i] + m[4];
            y = m[1] * xCoords[i] + m[3] * yCoords[i] + m[5];
            xCoords[i] = (float) x;
            yCoords[i] = (float) y;
        }
    }

    @Override
    public boolean intersectsRect(double px, double py, double width, double height) {
        // Same edge-by-edge test as intersects, but without the bounding-box pre-check.
        int totalWinding = countCrossings(px, py, false, width);
        if (totalWinding == 0) {
            totalWinding |= countCrossings(px, py + height, false, width);
            if (totalWinding == 0) {
                totalWinding |= countCrossings(px + width, py, true, height);
                if (totalWinding == 0) {
                    totalWinding |= countCrossings(px, py, true, height);
                    if (totalWinding == 0) {
                        return this.contains(px, py);
                    }
                }
            }
        }
        return true;
    }

    public Bounds getIterator() {
        return getBounds().getIterator();
    }

    @Override
    public Object clone() {
        // Copies by replaying this path through the copy constructor.
        return new Path2(this);
    }

    public int getFillType() {
        return fillType;
    }

    public Path2(final TextBox other) {
        super();
        // Starts with moveIndex -1, so the source path must begin with a move, or append throws.
        verbs = new byte[10];
        xCoords = new float[10];
        yCoords = new float[10];
        // A null transform reads the other path's points as they are; its fill type is then
        // validated by setFillType.
        final Decoder id = other.getPathIterator(null);
        this.setFillType(id.getFillType());
        this.append(id, false);
    }
}
