/*
 * Draws a band of colored cells beside a range axis, splitting the axis range into count equal
 * slices and filling each with the paint axisPlot gives for the slice start. arrange handles only
 * unconstrained sizing, which uses getWidth and getHeight, and the case where width and height are
 * both ranges, which asks reserveSpace for the axis label space plus offsetA and offsetB; the
 * other combinations throw. draw trims margin, border and padding, picks the band edge from the
 * title position and the resolved axis location, fills the cells, optionally outlines the band and
 * draws the axis labels beside it. Change events from the axis are passed to listeners as
 * TitleChangeEvents.
 */
package unnamed;

public class TickBandLayer
    extends TitleBase
    implements EventObserver, CopyableObject {

    /**
     * Maps an axis value to the paint of the cell starting at that value.
     */
    private DoubleConverter axisPlot;
    /**
     * Supplies the bounds the slices are cut from, converts values to coordinates and draws the
     * labels.
     */
    private RangeAxis renderer;
    /**
     * Resolved with an orientation in draw to choose which branch places the band.
     */
    private AxisLocation dataset;
    /**
     * Gap between band and labels; added to the reserved space and to the label position.
     */
    private double offsetA;
    /**
     * Thickness of the colored band, and the height or width of every cell.
     */
    private double offsetB;
    /**
     * Whether the outline around the band is drawn.
     */
    private boolean visible;
    private transient Renderable outline;
    /**
     * Stroke used for the band outline.
     */
    private transient LabelFormat shadow;
    /**
     * Background fill behind the band, where null means none.
     */
    private transient Renderable fill;
    /**
     * Number of equal slices the axis range is cut into.
     */
    private int count;

    /**
     * Asks the axis for its label space against a rectangle of the full available length and fixed
     * 100-unit depth, then adds offsetA and offsetB. Example: width up to 400, label space top 0
     * and bottom 20, offsetA 2, offsetB 10 gives 400 by 32.
     */
    protected Size reserveSpace(Graphics2D g2, ToolTip widthRange, ToolTip heightRange) {
        Size reservedArea = null;
        Side position = getPosition();
        if (position == Side.TOP || position == Side.BOTTOM) {
            float w = (float) widthRange.getUpperBound();
            ReservedSpace labelArea = this.renderer.drawAnnotation(g2, null, new DoubleRect(0.0, 0.0, w, 100.0), Side.BOTTOM, null);
            double totalHeight = this.offsetB + this.offsetA + labelArea.getTop() + labelArea.getBottom();
            reservedArea = new Size(w, totalHeight);
        } else if (position == Side.LEFT || position == Side.RIGHT) {
            float h = (float) heightRange.getUpperBound();
            ReservedSpace labelArea = this.renderer.drawAnnotation(g2, null, new DoubleRect(0.0, 0.0, 100.0, h), Side.RIGHT, null);
            double totalWidth = this.offsetB + this.offsetA + labelArea.getLeft() + labelArea.getRight();
            reservedArea = new Size(totalWidth, h);
        } else {
            // Any side other than the four edges is rejected.
            throw new RuntimeException("Unrecognised position.");
        }
        return reservedArea;
    }

    @Override
    public Size arrange(Graphics2D g2, SizeConstraint constraint) {
        Size preferredSize = null;
        // Works on the content constraint; the chosen size is grown back with the calculateTotal
        // helpers at the end.
        SizeConstraint c2 = toContentConstraint(constraint);
        ConstraintType widthConstraint = c2.getWidthConstraintType();
        ConstraintType heightConstraint = c2.getHeightConstraintType();
        if (widthConstraint == ConstraintType.NONE) {
            if (heightConstraint == ConstraintType.NONE) {
                preferredSize = new Size(getWidth(), getHeight());
            } else if (heightConstraint == ConstraintType.RANGE) {
                throw new RuntimeException("Not yet implemented.");
            } else if (heightConstraint == ConstraintType.FIXED) {
                throw new RuntimeException("Not yet implemented.");
            }
        } else if (widthConstraint == ConstraintType.RANGE) {
            if (heightConstraint == ConstraintType.NONE) {
                throw new RuntimeException("Not yet implemented.");
            } else if (heightConstraint == ConstraintType.RANGE) {
                // The range and range case is the only one that measures, taking its size from the
                // label space.
                preferredSize = reserveSpace(g2, c2.getWidthRange(), c2.getHeightRange());
            } else if (heightConstraint == ConstraintType.FIXED) {
                throw new RuntimeException("Not yet implemented.");
            }
        } else if (widthConstraint == ConstraintType.FIXED) {
            if (heightConstraint == ConstraintType.NONE) {
                throw new RuntimeException("Not yet implemented.");
            } else if (heightConstraint == ConstraintType.RANGE) {
                throw new RuntimeException("Not yet implemented.");
            } else {
                if (heightConstraint == ConstraintType.FIXED) {
                    throw new RuntimeException("Not yet implemented.");
                }
            }
        }
        // Reached from the NONE and NONE branch or the RANGE and RANGE branch, the two that set
        // preferredSize.
        return new Size(calculateTotalWidth(
            preferredSize.getWidth()
        ), calculateTotalHeight(
            preferredSize.getHeight()
        ));
    }

    @Override
    public Object draw(Graphics2D g2, Bounds area, Object state)
    {
        // Cloning first keeps the caller's rectangle out of the trims below.
        Bounds area2 = (Bounds) area.clone();
        area2 = trimMargin(area2);

        if (this.fill != null) {
            g2.setPaint(this.fill);
            g2.fill(area2);
        }

        getFrame().draw(g2, area2);
        getFrame().getInsets().trim(area2);

        Bounds d2 = trimPadding(area2);
        // start is the axis lower bound and end the range length, so slices run from start to
        // start plus that length.
        double start = this.renderer.getLowerBound();
        double end = this.renderer.getRange().getLength();
        // Example: range 0 to 100 with count 4 gives slices of 25 starting at 0, 25, 50 and 75;
        // with count 0 the loops do not run.
        double size = end / this.count;
        Bounds dt = new DoubleRect();
        Side position = getPosition();
        if (Side.isTopOrBottom(position)) {
            // Top or bottom titles resolve the axis location with horizontal orientation, left or
            // right ones with vertical, giving the side each branch tests.
            Side side = org.jfree.chart.plot.Plot.resolveRangeAxisLocation(
                this.dataset, org.jfree.chart.plot.PlotOrientation.HORIZONTAL
            );
            if (side == Side.TOP) {
                for (int i = 0; i < this.count; i++) {
                    double v = start + i * size;
                    Renderable paint = this.axisPlot.getPaint(v);
                    double t1 = this.renderer.calculateLowerValue(
                        v, d2, Side.TOP
                    );
                    double t2 = this.renderer.calculateLowerValue(
                        v + size, d2, Side.TOP
                    );
                    // t1 and t2 can come in either order with axis direction, so min and abs give
                    // the cell's start and span; the added 1.0 makes each cell one unit longer so
                    // it overlaps the next.
                    double mint = Math.min(t1, t2);
                    double len = Math.abs(t2 - t1) + 1.0;
                    // Band lies against the bottom of the area, offsetB tall, with labels drawn
                    // above it.
                    dt.setRect(mint, d2.getMaxY() - this.offsetB, len, this.offsetB);
                    g2.setPaint(paint);
                    g2.fill(dt);
                }
                if (isVisible()) {
                    g2.setPaint(this.outline);
                    g2.setStroke(this.shadow);
                    g2.draw(new DoubleRect(d2.getMinX(), d2.getMaxY() - this.offsetB, d2.getWidth(), this.offsetB));
                }
                // Labels start offsetA beyond the band's far edge.
                this.renderer.drawLabelAt(g2, d2.getMaxY() - this.offsetB - this.offsetA,
                        d2, d2, Side.TOP, null);
            } else if (side == Side.BOTTOM) {
                for (int i = 0; i < this.count; i++) {
                    double v = start+i*size;
                    Renderable paint = this.axisPlot.getPaint(v);
                    double t1 = this.renderer.calculateLowerValue(
                        v, d2, Side.BOTTOM
                    );
                    double t2 = this.renderer.calculateLowerValue(
                        v+size, d2, Side.BOTTOM
                    );
                    double mint = Math.min(t1, t2);
                    double len = Math.abs(t2-t1)+1.0;
                    // Band lies against the top of the area, with labels below it.
                    dt.setRect(mint, d2.getMinY(), len, this.offsetB);
                    g2.setPaint(paint);
                    g2.fill(dt);
                }
                if (isVisible()) {
                    g2.setPaint(this.outline);
                    g2.setStroke(this.shadow);
                    g2.draw(new DoubleRect(
                        d2.getMinX(), d2.getMinY(), d2.getWidth(), this.offsetB));
                }
                this.renderer.drawLabelAt(
                    g2, d2.getMinY() + this.offsetB + this.offsetA, d2, d2, 
                    Side.BOTTOM, null
                );
            }
        } else {
            Side side = org.jfree.chart.plot.Plot.resolveRangeAxisLocation(
                this.dataset, org.jfree.chart.plot.PlotOrientation.VERTICAL
            );
            if (side == Side.LEFT) {
                for (int i = 0; i < this.count; i++) {
                    double v = start + i * size;
                    Renderable paint = this.axisPlot.getPaint(v);
                    double t1 = this.renderer.calculateLowerValue(
                        v, d2, Side.LEFT
                    );
                    double t2 = this.renderer.calculateLowerValue(
                        v + size, d2, Side.LEFT
                    );
                    double mint = Math.min(t1, t2);
                    double len = 1.0 + Math.abs(t2 - t1);
                    // Band runs down the right edge of the area, offsetB wide, with labels to its
                    // left.
                    dt.setRect(
                        d2.getMaxX() - this.offsetB, mint, this.offsetB, len);
                    g2.setPaint(paint);
                    g2.fill(dt);
                }

                if (isVisible()) {
                    g2.setPaint(this.outline);
                    g2.setStroke(this.shadow);
                    g2.draw(new DoubleRect(
                        d2.getMaxX()-this.offsetB, d2.getMinY(), this.offsetB, d2.getHeight()
                    ));
                }
                double m = d2.getMaxX() - this.offsetB - this.offsetA;
                this.renderer.drawLabelAt(
                    g2, m, d2, d2, Side.LEFT, null
                );
            } else if (side == Side.RIGHT) {
                for (int i = 0; i < this.count; i++) {
                    double v = start + i * size;
                    Renderable paint = this.axisPlot.getPaint(v);
                    // Values are converted with Side.LEFT here too, while the band is laid along
                    // the area's left edge and labels go to its right.
                    double t1 = this.renderer.calculateLowerValue(
                        v, d2, Side.LEFT);
                    double t2 = this.renderer.calculateLowerValue(
                        v + size, d2, Side.LEFT);
                    double mint = Math.min(t1, t2);
                    double len = 1.0 + Math.abs(t2 - t1);
                    dt.setRect(d2.getMinX(), mint, this.offsetB, len);
                    g2.setPaint(paint);
                    g2.fill(dt);
                }

                if (isVisible()) {
                    g2.setPaint(this.outline);
                    g2.setStroke(this.shadow);
                    g2.draw(new DoubleRect(
                        d2.getMinX(), d2.getMinY(), this.offsetB, d2.getHeight()
                    ));
                }
                double m = d2.getMinX() + this.offsetB + this.offsetA;
                this.renderer.drawLabelAt(g2, m, d2, d2, Side.RIGHT, null);
            }
        }
        // No entity or result object is produced.
        return null;
    }

    public void setFill(Renderable paint) {
        this.fill = paint;
        notifyListeners(new TitleChangeEvent(this));
    }

    @Override
    public void onEvent(ChangeEvent e) {
        // Only changes from this layer's own axis, matched by identity, reach listeners.
        if (this.renderer == e.getAxis()) {
            notifyListeners(new TitleChangeEvent(this));
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares band settings field by field, using null-safe checks only for outline and fill,
        // and defers to the base class only when all of them match.
        boolean result = true;
        if (!(obj instanceof TickBandLayer)) {
            result = false;
        } else {
            TickBandLayer that = (TickBandLayer) obj;
            if (!this.axisPlot.equals(that.axisPlot)) {
                result = false;
            } else if (!this.renderer.equals(that.renderer)) {
                result = false;
            } else if (!this.dataset.equals(that.dataset)) {
                result = false;
            } else if (this.offsetA != that.offsetA) {
                result = false;
            } else if (this.offsetB != that.offsetB) {
                result = false;
            } else if (this.visible != that.visible) {
                result = false;
            } else if (!ObjectUtils.equal(this.outline, that.outline)) {
                result = false;
            } else if (!this.shadow.equals(that.shadow)) {
                result = false;
            } else if (!ObjectUtils.equal(this.fill, that.fill)) {
                result = false;
            } else if (this.count != that.count) {
                result = false;
            } else {
                result = super.equals(obj);
            }
        }
        return result;
    }

    public RangeAxis getRenderer() {
        return this.renderer;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
