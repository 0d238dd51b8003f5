package org.jfree.chart.plot;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import unnamed.LabelFormat;
import unnamed.LineStroke;
import unnamed.Color;
import unnamed.Renderable;

/**
 * A mark drawn across a plot at a value or over a range of values: its fill paint and pen, and the
 * paint of its outline.
 */
public abstract class Marker implements Cloneable, Serializable {
    private transient Renderable paint;
    private transient LabelFormat stroke = new LineStroke(0.5F);
    private transient Renderable outlinePaint = Color.GRAY;

    protected Marker(Renderable paint) {
        this.paint = paint;
    }

    /** The paint the mark is filled or drawn with. */
    public Renderable getPaint() {
        return paint;
    }

    /** The pen the mark is drawn with. */
    public LabelFormat getStroke() {
        return stroke;
    }

    /** The paint of the outline (may be null). */
    public Renderable getOutlinePaint() {
        return outlinePaint;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.paint);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.paint = (Renderable) stream.readObject();
        this.stroke = new LineStroke(0.5F);
        this.outlinePaint = Color.GRAY;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
