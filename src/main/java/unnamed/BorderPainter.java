/*
 * Paints one item, addressed by x and y in a renderer, as a shaded rectangle, and separately
 * paints its drop shadow. writeNode looks up the item's paint and picks a base colour and a second
 * colour from it. It then cuts the item rectangle into four bands at the three stored ratios and
 * fills each band with a linear gradient, and it can afterwards outline the rectangle.
 * writeNodeWithFlag fills an offset copy of the rectangle, built by cellRect, with Color.SHADOW.
 * The three ratios are the only state, and they alone decide equals and hashCode.
 */
package unnamed;

import java.io.Serializable;

public class BorderPainter implements Serializable, NodeWriter
{
    /**
     * Fractions of the item's width or height where the band cuts fall. The bands tile the
     * rectangle without gaps or overlaps only when 0 <= start <= middle <= end <= 1.
     */
    private double startRatio;
    private double middleRatio;
    private double endRatio;
    
    /**
     * Construct a new BorderPainter with default ratios of 0.1, 0.2 and 0.8.
     */
    public BorderPainter()
    {
        this(0.1, 0.2, 0.8);
    }
    
    /**
     * Construct a new BorderPainter with the provided parameters.
     * @param startRatio
     * @param middleRatio
     * @param endRatio
     */
    public BorderPainter(double startRatio, double middleRatio, double endRatio)
    {
        this.startRatio = startRatio;
        this.middleRatio = middleRatio;
        this.endRatio = endRatio;
    }

    /**
     * Builds the shadow rectangle: the item rectangle moved right by labelWidth and down by
     * labelHeight, with one edge held in place when includeCorners is true. Example for TOP with
     * rect (0,0) to (10,20), labelWidth 4 and labelHeight 3: true gives x 4, y 0, width 10, height
     * 23, stretching downward; false gives x 4, y 3, width 10, height 20, a plain shift. For a
     * side outside the four, the rectangle comes back unchanged.
     */
    private Bounds cellRect(Bounds rect,
                            double labelWidth, double labelHeight,
                            Side side, boolean includeCorners)
    {
        double x1 = rect.getMinX();
        double y1 = rect.getMinY();
        double x2 = rect.getMaxX();
        double y2 = rect.getMaxY();

        if (side == Side.TOP)
        {
            x1 += labelWidth;
            y2 += labelHeight;
            x2 += labelWidth;
            if (!includeCorners)
            {
                y1 += labelHeight;
            }
        }
        else if (side == Side.BOTTOM)
        {
            x1 += labelWidth;
            x2 += labelWidth;
            // With corners kept, only the top edge moves down, so the rectangle loses labelHeight
            // of height instead of shifting.
            y1 += labelHeight;
            if (!includeCorners)
            {
                y2 += labelHeight;
            }
        }
        else if (side == Side.LEFT)
        {
            // With corners kept, the left edge stays put and the rectangle widens by labelWidth;
            // both y edges still move down.
            x2 += labelWidth;
            y2 += labelHeight;
            if (!includeCorners)
            {
                x1 += labelWidth;
            }
            y1 += labelHeight;
        }

        else if (side == Side.RIGHT)
        {
            // With corners kept, the right edge stays while the left edge moves right, so the
            // width shrinks by labelWidth.
            if (!includeCorners)
            {
                x2 += labelWidth;
            }
            y1 += labelHeight;
            x1 += labelWidth;
            y2 += labelHeight;
        }

        // Converts the corner coordinates back to origin plus width and height, the same form the
        // split methods pass to DoubleRect.
        return new DoubleRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Cuts rect into four side-by-side bands at r1, r2 and r3 of its width, rounding each cut with
     * Math.rint, so ties go to the even value. Example: minX 0, width 100 and the default ratios
     * give cuts 10, 20 and 80 and band widths 10, 10, 60 and 20. Width 25 gives cuts 2 (from 2.5),
     * 5 and 20. The last band runs to getMaxX, so rounding never leaves a gap at the far edge.
     */
    private Bounds[] splitHorizontal(Bounds rect, double r1, double r2, double r3)
    {
        Bounds[] rc = new Bounds[4];
        double x1 = Math.rint(rect.getMinX() + r1 * rect.getWidth());
        double x2 = Math.rint(rect.getMinX() + r2 * rect.getWidth());
        double x3 = Math.rint(rect.getMinX() + r3 * rect.getWidth());

        rc[0] = new DoubleRect(rect.getMinX(),
                                  rect.getMinY(),
                                  x1 - rect.getMinX(),
                                  rect.getHeight());
        rc[1] = new DoubleRect(x1,
                                  rect.getMinY(),
                                  x2 - x1,
                                  rect.getHeight());
        rc[2] = new DoubleRect(x2,
                                  rect.getMinY(),
                                  x3 - x2,
                                  rect.getHeight());
        rc[3] = new DoubleRect(x3,
                                  rect.getMinY(),
                                  rect.getMaxX() - x3,
                                  rect.getHeight());

        return rc;
    }

    /**
     * Same cutting as splitHorizontal, along the y axis, giving four stacked bands of full width.
     */
    private Bounds[] splitVertical(Bounds rect, double r1, double r2, double r3)
    {
        Bounds[] rc = new Bounds[4];
        double y1 = Math.rint(rect.getMinY() + r1 * rect.getHeight());
        double y2 = Math.rint(rect.getMinY() + r2 * rect.getHeight());
        double y3 = Math.rint(rect.getMinY() + r3 * rect.getHeight());

        rc[0] = new DoubleRect(rect.getMinX(),
                                  rect.getMinY(),
                                  rect.getWidth(),
                                  y1 - rect.getMinY());
        rc[1] = new DoubleRect(rect.getMinX(),
                                  y1,
                                  rect.getWidth(),
                                  y2 - y1);
        rc[2] = new DoubleRect(rect.getMinX(),
                                  y2,
                                  rect.getWidth(),
                                  y3 - y2);
        rc[3] = new DoubleRect(rect.getMinX(),
                                  y3,
                                  rect.getWidth(),
                                  rect.getMaxY() - y3);
        return rc;
    }

    @Override
    public void writeNode(Graphics2D canvas, ValueLabelRenderer renderer,
                          int x, int y,
                          Bounds r, Side side)
    {
        Renderable c = renderer.getItemPaint(x, y);
        Color fill;
        Color stroke;

        // A plain paint uses a brighter copy of itself as the second colour. A gradient gives its
        // own two colours. Anything else falls back to Color.FALLBACK.
        if (c instanceof Color)
        {
            fill = (Color)c;
            stroke = fill.brighter();
        }
        else if (c instanceof GradientPaint)
        {
            GradientPaint s = (GradientPaint)c;
            fill = s.getStartPaint();
            stroke = s.getEndPaint();
        }
        else
        {
            fill = Color.FALLBACK;
            stroke = Color.FALLBACK.brighter();
        }

        // A fully transparent base colour skips everything below, the bands and the outline alike.
        if (fill.getAlpha() != 0)
        {
            // TOP and BOTTOM cut across the width and run each gradient along x. Both gradient
            // points share y = 0, so the colour does not vary vertically. A side in neither pair
            // gets no band fill but may still be outlined.
            if ((side == Side.TOP) || (side == Side.BOTTOM))
            {
                Bounds[] rects = splitHorizontal(r, startRatio, middleRatio, endRatio);
                // The colour runs are base to highlight, highlight to base, base to second colour,
                // then second colour to base. So the highlight peaks at the first cut, the second
                // colour peaks at the third, and both outer edges show the base colour.
                canvas.setPaint(new GradientPaint(
                                            (float)rects[0].getMinX(),
                                            (float)0.0,
                                            fill,
                                            (float)rects[0].getMaxX(),
                                            (float)0.0,
                                            Color.HIGHLIGHT));
                canvas.fill(rects[0]);
                canvas.setPaint(new GradientPaint(
                                            (float)rects[1].getMinX(),
                                            (float)0.0,
                                            Color.HIGHLIGHT,
                                            (float)rects[1].getMaxX(),
                                            (float)0.0,
                                            fill));
                canvas.fill(rects[1]);
                canvas.setPaint(new GradientPaint(
                                            (float)rects[2].getMinX(),
                                            (float)0.0,
                                            fill,
                                            (float)rects[2].getMaxX(),
                                            (float)0.0,
                                            stroke));
                canvas.fill(rects[2]);
                canvas.setPaint(new GradientPaint(
                                            (float)rects[3].getMinX(),
                                            (float)0.0,
                                            stroke,
                                            (float)rects[3].getMaxX(),
                                            (float)0.0,
                                            fill));
                canvas.fill(rects[3]);
            }
            else if ((side == Side.LEFT) || (side == Side.RIGHT))
            {
                // Vertical counterpart: the same four colour runs along y, with both gradient
                // points at x = 0.
                Bounds[] rects = splitVertical(r, startRatio, middleRatio, endRatio);
                canvas.setPaint(new GradientPaint(
                                            (float)0.0,
                                            (float)rects[0].getMinY(),
                                            fill,
                                            (float)0.0,
                                            (float)rects[0].getMaxY(),
                                            Color.HIGHLIGHT));
                canvas.fill(rects[0]);
                canvas.setPaint(new GradientPaint(
                                            (float)0.0,
                                            (float)rects[1].getMinY(),
                                            Color.HIGHLIGHT,
                                            (float)0.0,
                                            (float)rects[1].getMaxY(),
                                            fill));
                canvas.fill(rects[1]);
                canvas.setPaint(new GradientPaint(
                                            (float)0.0,
                                            (float)rects[2].getMinY(),
                                            fill,
                                            (float)0.0,
                                            (float)rects[2].getMaxY(),
                                            stroke));
                canvas.fill(rects[2]);
                canvas.setPaint(new GradientPaint(
                                            (float)0.0,
                                            (float)rects[3].getMinY(),
                                            stroke,
                                            (float)0.0,
                                            (float)rects[3].getMaxY(),
                                            fill));
                canvas.fill(rects[3]);
            }

            // The outline needs the label flag, plus a non-null stroke and a non-null paint from
            // the renderer; if either is null, nothing is outlined.
            if (renderer.isShowLabels())
            {
                LabelFormat image = renderer.getItemStroke(x, y);
                Renderable text = renderer.getItemOutlinePaint(x, y);

                if ((image != null) && (text != null))
                {
                    canvas.setStroke(image);
                    canvas.setPaint(text);
                    canvas.draw(r);
                }
            }
        }
    }

    @Override
    public void writeNodeWithFlag(Graphics2D canvas, ValueLabelRenderer renderer,
                                  int x, int y,
                                  Bounds rect, Side side, boolean flag)
    {
        Renderable c = renderer.getItemPaint(x, y);
        boolean doNodes = true;
        // Only a Color with alpha 0 suppresses the shadow. Any other kind of paint still draws
        // it.
        if (c instanceof Color)
        {
            Color p = (Color)c;
            doNodes = p.getAlpha() != 0;
        }

        if (doNodes)
        {
            // flag is passed as includeCorners, so it decides whether the shadow stretches or
            // shifts (see cellRect).
            Bounds r = cellRect(rect,
                                   renderer.getLabelWidth(),
                                   renderer.getLabelHeight(),
                                   side, flag);
            // The shadow always uses Color.SHADOW, whatever the item's own paint.
            canvas.setPaint((Renderable) Color.SHADOW);
            canvas.fill(r);
        }
    }
    
    /**
     * Test for equality.
     * @param o1 the object to compare with
     * @return true if the object is equivalent
     */
    @Override
    public boolean equals(Object o1)
    {
        boolean rc = (o1 == this);
        if (!rc && (o1 instanceof BorderPainter))
        {
            BorderPainter p = (BorderPainter)o1;
            // Ratios are compared with ==, so 0.0 and -0.0 match. A NaN ratio makes a painter
            // equal only to itself, through the identity test above.
            rc = (p.startRatio == startRatio) &&
                   (p.middleRatio == middleRatio) &&
                   (p.endRatio == endRatio);
        }
        
        return rc;
    }
    
    /**
     * Get the hash code for this border painter.
     * @return the hash code for this object
     */
    @Override
    public int hashCode()
    {
        // Uses only the three ratios that equals compares.
        int rc = 37;
        rc = HashBuilder.combine(rc, startRatio);
        rc = HashBuilder.combine(rc, middleRatio);
        rc = HashBuilder.combine(rc, endRatio);
        return rc;
    }
}
