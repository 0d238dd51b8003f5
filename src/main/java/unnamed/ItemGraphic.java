/*
 * Sizes and draws the graphic of a legend entry. arrange takes the larger width and the larger
 * height of the visible shape and line, adds the block's insets and applies the constraint. draw
 * trims the area down to its content and finds the shapeLocation point in it. It draws the line
 * centred on that point, then fills and outlines the shape with its shapeAnchor on the point, so
 * the shape paints over the line.
 */
package unnamed;

/**
 * The small picture of a legend entry: a shape (filled and/or outlined) and/or a line, placed so
 * that the shapeAnchor point of the shape lies on the shapeLocation point of the block.
 */
public class ItemGraphic extends AbstractBlock implements BlockDrawable {
    private boolean shapeVisible = true;
    private TextBox shape;
    private Anchor shapeLocation = Anchor.CENTER;
    private Anchor shapeAnchor = Anchor.CENTER;
    private boolean shapeFilled = true;
    private Renderable fillPaint;
    /**
     * This is consulted only when the fill paint is a GradientPaint.
     */
    private PaintFactory fillPaintTransformer;
    /**
     * The outline is off by default, so the shape is only filled.
     */
    private boolean shapeOutlineVisible;
    private Renderable outlinePaint = Color.GRAY;
    private LabelFormat outlineStroke = new LineStroke(0.5F);
    /**
     * The line is off by default and is drawn only once a line shape is also set.
     */
    private boolean lineVisible;
    private TextBox line;
    private LabelFormat lineStroke = new LineStroke(1.0F);
    private Renderable linePaint = Color.BLACK;

    public ItemGraphic(TextBox shape, Renderable fillPaint) {
        this.shape = shape;
        this.fillPaint = fillPaint;
        // A padding of 2 on every side keeps the graphic off the block's edge.
        setPadding(2.0, 2.0, 2.0, 2.0);
    }

    public void setShapeVisible(boolean visible) {
        this.shapeVisible = visible;
    }

    public void setShapeLocation(Anchor location) {
        this.shapeLocation = location;
    }

    public void setShapeAnchor(Anchor anchor) {
        this.shapeAnchor = anchor;
    }

    public void setShapeFilled(boolean filled) {
        this.shapeFilled = filled;
    }

    public void setFillPaintTransformer(PaintFactory transformer) {
        this.fillPaintTransformer = transformer;
    }

    public void setShapeOutlineVisible(boolean visible) {
        this.shapeOutlineVisible = visible;
    }

    public void setOutlinePaint(Renderable paint) {
        this.outlinePaint = paint;
    }

    public void setOutlineStroke(LabelFormat stroke) {
        this.outlineStroke = stroke;
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;
    }

    public void setLine(TextBox line) {
        this.line = line;
    }

    public void setLineStroke(LabelFormat stroke) {
        this.lineStroke = stroke;
    }

    public void setLinePaint(Renderable paint) {
        this.linePaint = paint;
    }

    /** The bounds of the visible shape and line, centred on the origin. */
    private Size contentSize() {
        // Starting from 0 means that with nothing visible the content is 0 by 0. For example, a 6
        // by 6 shape and a 14 by 1 line give 14 by 6.
        double w = 0.0;
        double h = 0.0;
        if (shapeVisible && shape != null) {
            Bounds b = shape.getBounds();
            w = Math.max(w, b.getWidth());
            h = Math.max(h, b.getHeight());
        }
        if (lineVisible && line != null) {
            Bounds b = line.getBounds();
            w = Math.max(w, b.getWidth());
            h = Math.max(h, b.getHeight());
        }
        return new Size(w, h);
    }

    @Override
    public Size arrange(Graphics2D canvas, SizeConstraint constraint) {
        Size content = contentSize();
        // The content size is widened with calculateTotalWidth and calculateTotalHeight before the
        // constraint is applied.
        Size base = new Size(calculateTotalWidth(content.width), calculateTotalHeight(content.height));
        return constraint.calculateConstrainedSize(base);
    }

    /** The shape moved so that its anchor point lies on the location. */
    private static TextBox moveTo(TextBox shape, Anchor anchor, Point location) {
        // The shift is the location minus the anchor point of the shape's bounds. For a 6 by 6
        // square at (-3,-3) with anchor CENTER, which gives (0,0), and location (50,20), the
        // translation is (50,20).
        Point from = Anchor.pointOn(shape.getBounds(), anchor);
        return PostProcessor.translation(location.getX() - from.getX(), location.getY() - from.getY()).apply(shape);
    }

    @Override
    public Object draw(Graphics2D canvas, Bounds area, Object params) {
        // The trims work on a copy, so the caller's area is left as it was.
        Bounds contentArea = (Bounds) area.clone();
        contentArea = trimMargin(contentArea);
        // The border is drawn after the margin is removed but before the border and padding are,
        // so it sits just inside the margin.
        drawBorder(canvas, contentArea);
        contentArea = trimBorder(contentArea);
        contentArea = trimPadding(contentArea);
        Point location = Anchor.pointOn(contentArea, shapeLocation);
        // The line is drawn first so the shape covers it. It is always centred on the location,
        // whatever shapeAnchor is.
        if (lineVisible && line != null) {
            TextBox placed = moveTo(line, Anchor.CENTER, location);
            canvas.setStroke(lineStroke);
            canvas.setPaint(linePaint);
            canvas.draw(placed);
        }
        if (shapeVisible && shape != null) {
            TextBox placed = moveTo(shape, shapeAnchor, location);
            if (shapeFilled) {
                Renderable p = fillPaint;
                // A gradient is fitted to the placed shape by the transformer; any other paint is
                // used as it is.
                if (p instanceof GradientPaint && fillPaintTransformer != null) {
                    p = fillPaintTransformer.create((GradientPaint) p, placed);
                }
                canvas.setPaint(p);
                canvas.fill(placed);
            }
            // The outline comes after the fill so it stays visible on top.
            if (shapeOutlineVisible) {
                canvas.setPaint(outlinePaint);
                canvas.setStroke(outlineStroke);
                canvas.draw(placed);
            }
        }
        // No entities are produced for the graphic.
        return null;
    }
}
