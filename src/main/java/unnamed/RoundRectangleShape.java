/*
 * Answers point and rectangle hit tests for a rectangle with rounded corners, and walks its
 * outline as path segments. Both tests first reject against the framing box, then cap each corner
 * radius at half of the smaller of side and |arc|, and run an ellipse test only where the input
 * falls in a corner band of both axes. Bounds are a new framing rectangle built from the abstract
 * getters on each call.
 */
package unnamed;

/**
 * A rectangle with rounded corners; each corner is a quarter of an ellipse arcWidth wide and
 * arcHeight high.
 */
public abstract class RoundRectangleShape implements TextBox {

    public abstract double getX();

    public abstract double getY();

    public abstract double getWidth();

    public abstract double getHeight();

    public abstract double getArcWidth();

    public abstract double getArcHeight();

    /** The rectangle framing the shape. */
    public Bounds getFrame() {
        return new DoubleRect(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public Bounds getBounds() {
        return getFrame();
    }

    @Override
    public boolean contains(double x, double y) {
        double x0 = getX();
        double y0 = getY();
        double w = getWidth();
        double h = getHeight();
        if (w <= 0.0 || h <= 0.0 || x < x0 || y < y0 || x >= x0 + w || y >= y0 + h) {
            return false;
        }
        // Example: box 0,0,10,10 with arc 4 gives rx = ry = 2; point (0.5,0.5) gets centre (2,2),
        // dx = dy = -0.75, sum 1.125 > 1, so it is outside, while (1,1) gives 0.5 and is inside. A
        // zero arc empties both bands, so every point in the box returns true before any division
        // by zero.
        double rx = Math.min(w, Math.abs(getArcWidth())) / 2.0;
        double ry = Math.min(h, Math.abs(getArcHeight())) / 2.0;
        double cx;
        // A point in the straight middle band of either axis is inside; only points in a corner
        // band of both axes reach the ellipse test.
        if (x < x0 + rx) {
            cx = x0 + rx;
        } else if (x >= x0 + w - rx) {
            cx = x0 + w - rx;
        } else {
            return true;
        }
        double cy;
        if (y < y0 + ry) {
            cy = y0 + ry;
        } else if (y >= y0 + h - ry) {
            cy = y0 + h - ry;
        } else {
            return true;
        }
        double dx = (x - cx) / rx;
        double dy = (y - cy) / ry;
        return dx * dx + dy * dy <= 1.0;
    }

    @Override
    public boolean containsRect(Point p) {
        return contains(p.getX(), p.getY());
    }

    @Override
    public boolean intersectsRect(double x, double y, double w, double h) {
        if (w <= 0.0 || h <= 0.0 || getWidth() <= 0.0 || getHeight() <= 0.0) {
            return false;
        }
        double x0 = getX();
        double y0 = getY();
        double x1 = x0 + getWidth();
        double y1 = y0 + getHeight();
        if (x + w <= x0 || x >= x1 || y + h <= y0 || y >= y1) {
            return false;
        }
        double aw = Math.min(getWidth(), Math.abs(getArcWidth())) / 2.0;
        double ah = Math.min(getHeight(), Math.abs(getArcHeight())) / 2.0;
        int x0class = classify(x, x0, x1, aw);
        int x1class = classify(x + w, x0, x1, aw);
        int y0class = classify(y, y0, y1, ah);
        int y1class = classify(y + h, y0, y1, ah);
        // An edge on a straight part means overlap, and an edge pair running from before or in the
        // near band to the far band or past crosses the middle; what remains lies in one corner
        // band per axis.
        if (x0class == 2 || x1class == 2 || y0class == 2 || y1class == 2) {
            return true;
        }
        if ((x0class < 2 && x1class > 2) || (y0class < 2 && y1class > 2)) {
            return true;
        }
        // The rectangle edge nearest the corner centre is tested: the right (or bottom) edge when
        // it ends in the near band, otherwise the left (or top) edge, which then starts in the far
        // band. Example: shape 0,0,10,10, arc 4, query 0,0,0.5,0.5 gives dx = dy = (0.5-2)/2 =
        // -0.75, sum 1.125, so no overlap.
        double dx = (x1class == 1) ? (x + w - (x0 + aw)) : (x - (x1 - aw));
        double dy = (y1class == 1) ? (y + h - (y0 + ah)) : (y - (y1 - ah));
        dx = dx / aw;
        dy = dy / ah;
        return dx * dx + dy * dy <= 1.0;
    }

    /** 0 before the shape, 1 in the left/top corner band, 2 on the straight part, 3 in the far band, 4 past. */
    private static int classify(double coord, double left, double right, double arcSize) {
        if (coord < left) {
            return 0;
        } else if (coord < left + arcSize) {
            return 1;
        } else if (coord < right - arcSize) {
            return 2;
        } else if (coord < right) {
            return 3;
        }
        return 4;
    }

    /** Straight edges joined by cubic quarter-ellipse corners, starting at the left edge's top. */
    @Override
    public Decoder getPathIterator(final PostProcessor at) {
        double x = getX();
        double y = getY();
        double w = Math.max(getWidth(), 0.0);
        double h = Math.max(getHeight(), 0.0);
        double rw = Math.min(w, Math.abs(getArcWidth())) / 2.0;
        double rh = Math.min(h, Math.abs(getArcHeight())) / 2.0;
        // Control-point factor for drawing a quarter ellipse as one cubic Bezier; each corner puts
        // its two control points that fraction of the radius from its ends along the tangents.
        double k = 0.5522847498307933;
        // Ten segments: a move to the left edge top, four line-and-corner pairs going down the
        // left edge, along the bottom, up the right and along the top, then close, whose empty row
        // copies no points.
        final int[] kinds = {Decoder.SEG_MOVETO, Decoder.SEG_LINETO, Decoder.SEG_CUBICTO,
                Decoder.SEG_LINETO, Decoder.SEG_CUBICTO, Decoder.SEG_LINETO, Decoder.SEG_CUBICTO,
                Decoder.SEG_LINETO, Decoder.SEG_CUBICTO, Decoder.SEG_CLOSE};
        final double[][] points = {
                {x, y + rh},
                {x, y + h - rh},
                {x, y + h - rh + rh * k, x + rw - rw * k, y + h, x + rw, y + h},
                {x + w - rw, y + h},
                {x + w - rw + rw * k, y + h, x + w, y + h - rh + rh * k, x + w, y + h - rh},
                {x + w, y + rh},
                {x + w, y + rh - rh * k, x + w - rw + rw * k, y, x + w - rw, y},
                {x + rw, y},
                {x + rw - rw * k, y, x, y + rh - rh * k, x, y + rh},
                {}};
        return new SegmentWalker(at, 1, kinds.length) {
            @Override
            protected int segment(int index, double[] coords) {
                System.arraycopy(points[index], 0, coords, 0, points[index].length);
                return kinds[index];
            }
        };
    }
}
