package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.Bounds;
import unnamed.PlotHolder2;

/**
 * What drawing a plot recorded: the chart-wide record it belongs to and the areas it used.
 */
public class D implements Cloneable, Serializable {
    private final transient PlotHolder2 owner;
    private transient Bounds plotArea;
    private transient Bounds dataArea;

    public D(PlotHolder2 owner) {
        this.owner = owner;
    }

    /** The chart-wide record (with the entity collection) this belongs to. */
    public PlotHolder2 a() {
        return owner;
    }

    public Bounds getPlotArea() {
        return plotArea;
    }

    public void setPlotArea(Bounds area) {
        this.plotArea = area;
    }

    public Bounds getDataArea() {
        return dataArea;
    }

    public void setDataArea(Bounds area) {
        this.dataArea = area;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
