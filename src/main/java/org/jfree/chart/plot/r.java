package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.LabelRenderer;
import unnamed.RangeAxis;
import unnamed.Series;

/**
 * A polar plot: one x/y dataset drawn by one renderer around a centre, with a radial axis.
 */
public class r extends e implements Cloneable, Serializable {

    private Series dataset;

    private RangeAxis axis;

    private LabelRenderer renderer;

    public r() {
    }

    public r(Series dataset, RangeAxis radiusAxis, LabelRenderer renderer) {
        this.dataset = dataset;
        this.axis = radiusAxis;
        setRenderer(renderer);
    }

    public Series getDataset() {
        return this.dataset;
    }

    public void setDataset(Series dataset) {
        this.dataset = dataset;
    }

    /** The radial axis. */
    public RangeAxis getAxis() {
        return this.axis;
    }

    public void setAxis(RangeAxis axis) {
        this.axis = axis;
    }

    public LabelRenderer getRenderer() {
        return this.renderer;
    }

    /** Sets the renderer and makes this its plot. */
    public void setRenderer(LabelRenderer renderer) {
        this.renderer = renderer;
        if (renderer != null) {
            renderer.attach(this);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
