package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.AxisLocation;
import unnamed.Side;

/**
 * A plot of x/y data: its orientation and where its domain and range axes sit.
 */
public class F extends e implements Cloneable, Serializable {

    private k orientation = k.b;

    private AxisLocation domainAxisLocation = AxisLocation.BOTTOM_OR_LEFT;

    private AxisLocation rangeAxisLocation = AxisLocation.BOTTOM_OR_LEFT;

    /** The orientation. */
    public k c() {
        return this.orientation;
    }

    /** The location of the domain axis. */
    public AxisLocation p() {
        return this.domainAxisLocation;
    }

    /** The location of the range axis. */
    public AxisLocation u() {
        return this.rangeAxisLocation;
    }

    /** The edge of the domain axis. */
    public Side q() {
        return e.a(this.domainAxisLocation, this.orientation);
    }

    /** The edge of the range axis. */
    public Side v() {
        return e.b(this.rangeAxisLocation, this.orientation);
    }

    private final java.util.Map<Integer, unnamed.HeightField> datasets = new java.util.TreeMap<Integer, unnamed.HeightField>();

    private final java.util.Map<Integer, unnamed.RangeAxis> domainAxes = new java.util.TreeMap<Integer, unnamed.RangeAxis>();

    private final java.util.Map<Integer, unnamed.RangeAxis> rangeAxes = new java.util.TreeMap<Integer, unnamed.RangeAxis>();

    private final java.util.Map<Integer, unnamed.PlotRenderer> renderers = new java.util.TreeMap<Integer, unnamed.PlotRenderer>();

    /** The dataset at the index (null if none). */
    public unnamed.HeightField g(int index) {
        return this.datasets.get(index);
    }

    /** The index of the dataset, or -1. */
    public int a(unnamed.HeightField dataset) {
        return indexOf(this.datasets, dataset);
    }

    /** The range axis the dataset at the index is drawn against: the one at that index, else the first. */
    public unnamed.RangeAxis j(int index) {
        unnamed.RangeAxis axis = this.rangeAxes.get(index);
        return axis != null ? axis : this.rangeAxes.get(0);
    }

    /** The index of the domain axis, or -1. */
    public int b(unnamed.RangeAxis axis) {
        return indexOf(this.domainAxes, axis);
    }

    /** The index of the range axis, or -1. */
    public int c(unnamed.RangeAxis axis) {
        return indexOf(this.rangeAxes, axis);
    }

    /** The index of the renderer, or -1. */
    public int getIndexOf(unnamed.PlotRenderer renderer) {
        return indexOf(this.renderers, renderer);
    }

    private static int indexOf(java.util.Map<Integer, ?> map, Object value) {
        for (java.util.Map.Entry<Integer, ?> entry : map.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return -1;
    }

    private transient unnamed.Renderable domainTickBandPaint;

    private transient unnamed.Renderable rangeTickBandPaint;

    /** The paint of alternate bands between domain ticks (null for none). */
    public unnamed.Renderable getDomainTickBandPaint() {
        return this.domainTickBandPaint;
    }

    /** The paint of alternate bands between range ticks (null for none). */
    public unnamed.Renderable getRangeTickBandPaint() {
        return this.rangeTickBandPaint;
    }
}
