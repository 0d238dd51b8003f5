package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.LabelFormat;
import unnamed.LineStroke;
import unnamed.Paint2;
import unnamed.Renderable;

/**
 * A mark drawn across a plot at a value or over a range of values: its fill paint and pen, and the
 * paint and pen of its outline.
 */
public abstract class b implements Cloneable, Serializable {
    private transient Renderable paint;
    private transient LabelFormat stroke;
    private transient Renderable outlinePaint;
    private transient LabelFormat outlineStroke;

    protected b() {
        this(Paint2.GRAY);
    }

    protected b(Renderable paint) {
        this(paint, new LineStroke(0.5F), Paint2.GRAY, new LineStroke(0.5F));
    }

    protected b(Renderable paint, LabelFormat stroke, Renderable outlinePaint, LabelFormat outlineStroke) {
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        if (stroke == null) {
            throw new IllegalArgumentException("Null 'stroke' argument.");
        }
        this.paint = paint;
        this.stroke = stroke;
        this.outlinePaint = outlinePaint;
        this.outlineStroke = outlineStroke;
    }

    /** The paint the mark is filled or drawn with. */
    public Renderable a() {
        return paint;
    }

    /** The pen the mark is drawn with. */
    public LabelFormat b() {
        return stroke;
    }

    /** The paint of the outline (may be null). */
    public Renderable c() {
        return outlinePaint;
    }

    /** The pen of the outline (may be null). */
    public LabelFormat d() {
        return outlineStroke;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
