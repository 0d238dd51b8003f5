package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.AxisLocation;
import unnamed.Side;

/**
 * A plot of x/y data: its orientation and where its domain and range axes sit.
 */
public class XYPlot extends Plot implements Cloneable, Serializable {

    private PlotOrientation orientation = PlotOrientation.VERTICAL;

    private AxisLocation domainAxisLocation = AxisLocation.BOTTOM_OR_LEFT;

    private AxisLocation rangeAxisLocation = AxisLocation.BOTTOM_OR_LEFT;

    /** The orientation. */
    public PlotOrientation getOrientation() {
        return this.orientation;
    }

    /** The location of the domain axis. */
    public AxisLocation getDomainAxisLocation() {
        return this.domainAxisLocation;
    }

    /** The location of the range axis. */
    public AxisLocation getRangeAxisLocation() {
        return this.rangeAxisLocation;
    }

    /** The edge of the domain axis. */
    public Side getDomainAxisEdge() {
        return Plot.resolveDomainAxisLocation(this.domainAxisLocation, this.orientation);
    }

    /** The edge of the range axis. */
    public Side getRangeAxisEdge() {
        return Plot.resolveRangeAxisLocation(this.rangeAxisLocation, this.orientation);
    }

    private final java.util.Map<Integer, unnamed.HeightField> datasets = new java.util.TreeMap<Integer, unnamed.HeightField>();

    private final java.util.Map<Integer, unnamed.RangeAxis> domainAxes = new java.util.TreeMap<Integer, unnamed.RangeAxis>();

    private final java.util.Map<Integer, unnamed.RangeAxis> rangeAxes = new java.util.TreeMap<Integer, unnamed.RangeAxis>();

    private final java.util.Map<Integer, unnamed.PlotRenderer> renderers = new java.util.TreeMap<Integer, unnamed.PlotRenderer>();

    /** The dataset at the index (null if none). */
    public unnamed.HeightField getDataset(int index) {
        return this.datasets.get(index);
    }

    /** The index of the dataset, or -1. */
    public int indexOf(unnamed.HeightField dataset) {
        return indexOf(this.datasets, dataset);
    }

    /** The range axis the dataset at the index is drawn against: the one at that index, else the first. */
    public unnamed.RangeAxis getRangeAxisForDataset(int index) {
        unnamed.RangeAxis axis = this.rangeAxes.get(index);
        return axis != null ? axis : this.rangeAxes.get(0);
    }

    /** The index of the domain axis, or -1. */
    public int getDomainAxisIndex(unnamed.RangeAxis axis) {
        return indexOf(this.domainAxes, axis);
    }

    /** The index of the range axis, or -1. */
    public int getRangeAxisIndex(unnamed.RangeAxis axis) {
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
