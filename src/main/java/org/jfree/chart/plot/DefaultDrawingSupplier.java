package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.DoubleRect;
import unnamed.LabelFormat;
import unnamed.LineStroke;
import unnamed.Color;
import unnamed.Palette;
import unnamed.PolygonShape;
import unnamed.Renderable;
import unnamed.TextBox;

/**
 * Hands out the paints and shapes for successive series, cycling through each sequence.
 */
public class DefaultDrawingSupplier implements Cloneable, Serializable {
    /** The default series paints. */
    public static final Renderable[] DEFAULT_PAINT_SEQUENCE = Palette.defaultPalette();
    /** The default series outline paints. */
    public static final Renderable[] DEFAULT_OUTLINE_PAINT_SEQUENCE = new Renderable[]{Color.LIGHT_GRAY};
    /** The default series pens. */
    public static final LabelFormat[] DEFAULT_STROKE_SEQUENCE = new LabelFormat[]{
            new LineStroke(1.0F, LineStroke.CAP_SQUARE, LineStroke.JOIN_BEVEL)};
    /** The default series outline pens. */
    public static final LabelFormat[] DEFAULT_OUTLINE_STROKE_SEQUENCE = new LabelFormat[]{
            new LineStroke(1.0F, LineStroke.CAP_SQUARE, LineStroke.JOIN_BEVEL)};
    /** The default series shapes. */
    public static final TextBox[] DEFAULT_SHAPE_SEQUENCE = createStandardSeriesShapes();

    private final Renderable[] paintSequence;
    private final TextBox[] shapeSequence;
    private int shapeIndex;

    public DefaultDrawingSupplier() {
        this(DEFAULT_PAINT_SEQUENCE, DEFAULT_OUTLINE_PAINT_SEQUENCE, DEFAULT_STROKE_SEQUENCE, DEFAULT_OUTLINE_STROKE_SEQUENCE, DEFAULT_SHAPE_SEQUENCE);
    }

    /** Only the paints and the shapes are handed out; the outline paints and the pens are not. */
    public DefaultDrawingSupplier(Renderable[] paintSequence, Renderable[] outlinePaintSequence, LabelFormat[] strokeSequence,
             LabelFormat[] outlineStrokeSequence, TextBox[] shapeSequence) {
        this.paintSequence = paintSequence;
        this.shapeSequence = shapeSequence;
    }

    /**
     * The paint for the given series index, cycling through the sequence.
     */
    public Renderable getPaint(int index) {
        return paintSequence[index % paintSequence.length];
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
