package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.ChartRenderingInfo;

/**
 * What drawing a plot recorded: the chart-wide record it belongs to.
 */
public class PlotRenderingInfo implements Cloneable, Serializable {
    private final transient ChartRenderingInfo owner;

    public PlotRenderingInfo(ChartRenderingInfo owner) {
        this.owner = owner;
    }

    /** The chart-wide record (with the entity collection) this belongs to. */
    public ChartRenderingInfo getOwner() {
        return owner;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
