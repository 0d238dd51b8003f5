package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.DoubleRect;
import unnamed.LabelFormat;
import unnamed.LineStroke;
import unnamed.Paint2;
import unnamed.Palette;
import unnamed.PolygonShape;
import unnamed.Renderable;
import unnamed.TextBox;

/**
 * Hands out the paints, pens and shapes for successive series, cycling through each sequence.
 */
public class i implements Cloneable, Serializable {
    /** The default series paints. */
    public static final Renderable[] a = Palette.defaultPalette();
    /** The default series outline paints. */
    public static final Renderable[] b = new Renderable[]{Paint2.LIGHT_GRAY};
    /** The default series fill paints. */
    public static final Renderable[] c = new Renderable[]{Paint2.WHITE};
    /** The default series pens. */
    public static final LabelFormat[] d = new LabelFormat[]{
            new LineStroke(1.0F, LineStroke.CAP_SQUARE, LineStroke.JOIN_BEVEL)};
    /** The default series outline pens. */
    public static final LabelFormat[] e = new LabelFormat[]{
            new LineStroke(1.0F, LineStroke.CAP_SQUARE, LineStroke.JOIN_BEVEL)};
    /** The default series shapes. */
    public static final TextBox[] f = createStandardSeriesShapes();

    private final Renderable[] paintSequence;
    private int paintIndex;
    private final Renderable[] outlinePaintSequence;
    private int outlinePaintIndex;
    private final Renderable[] fillPaintSequence;
    private int fillPaintIndex;
    private final LabelFormat[] strokeSequence;
    private int strokeIndex;
    private final LabelFormat[] outlineStrokeSequence;
    private int outlineStrokeIndex;
    private final TextBox[] shapeSequence;
    private int shapeIndex;

    public i() {
        this(a, c, b, d, e, f);
    }

    public i(Renderable[] paintSequence, Renderable[] outlinePaintSequence, LabelFormat[] strokeSequence,
             LabelFormat[] outlineStrokeSequence, TextBox[] shapeSequence) {
        this(paintSequence, c, outlinePaintSequence, strokeSequence, outlineStrokeSequence, shapeSequence);
    }

    public i(Renderable[] paintSequence, Renderable[] fillPaintSequence, Renderable[] outlinePaintSequence,
             LabelFormat[] strokeSequence, LabelFormat[] outlineStrokeSequence, TextBox[] shapeSequence) {
        this.paintSequence = paintSequence;
        this.fillPaintSequence = fillPaintSequence;
        this.outlinePaintSequence = outlinePaintSequence;
        this.strokeSequence = strokeSequence;
        this.outlineStrokeSequence = outlineStrokeSequence;
        this.shapeSequence = shapeSequence;
    }

    public Renderable getNextPaint() {
        return paintSequence[paintIndex++ % paintSequence.length];
    }

    /**
     * The paint for the given series index, cycling through the sequence; it does not move the
     * getNextPaint cursor.
     */
    public Renderable getPaint(int index) {
        return paintSequence[index % paintSequence.length];
    }

    public Renderable getNextOutlinePaint() {
        return outlinePaintSequence[outlinePaintIndex++ % outlinePaintSequence.length];
    }

    public Renderable getNextFillPaint() {
        return fillPaintSequence[fillPaintIndex++ % fillPaintSequence.length];
    }

    public LabelFormat getNextStroke() {
        return strokeSequence[strokeIndex++ % strokeSequence.length];
    }

    public LabelFormat getNextOutlineStroke() {
        return outlineStrokeSequence[outlineStrokeIndex++ % outlineStrokeSequence.length];
    }

    public TextBox getNextShape() {
        return shapeSequence[shapeIndex++ % shapeSequence.length];
    }

    /** Squares, triangles, diamonds and bars of size 6 centred on the origin. */
    public static TextBox[] createStandardSeriesShapes() {
        int s = 3;
        return new TextBox[]{
                new DoubleRect(-s, -s, 2 * s, 2 * s),
                polygon(new int[]{0, s, -s}, new int[]{-s, s, s}),
                polygon(new int[]{0, s, 0, -s}, new int[]{-s, 0, s, 0}),
                new DoubleRect(-s, -s / 2.0, 2 * s, s),
                polygon(new int[]{-s, s, 0}, new int[]{-s, -s, s}),
                new DoubleRect(-s / 2.0, -s, s, 2 * s),
                polygon(new int[]{-s, s, -s}, new int[]{-s, 0, s}),
                polygon(new int[]{s, -s, s}, new int[]{-s, 0, s}),
        };
    }

    private static PolygonShape polygon(int[] xs, int[] ys) {
        return new PolygonShape(xs, ys, xs.length);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
