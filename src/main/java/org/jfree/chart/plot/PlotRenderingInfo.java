package org.jfree.chart.plot;

import java.io.Serializable;

import unnamed.PlotHolder2;

/**
 * What drawing a plot recorded: the chart-wide record it belongs to.
 */
public class PlotRenderingInfo implements Cloneable, Serializable {
    private final transient PlotHolder2 owner;

    public PlotRenderingInfo(PlotHolder2 owner) {
        this.owner = owner;
    }

    /** The chart-wide record (with the entity collection) this belongs to. */
    public PlotHolder2 getOwner() {
        return owner;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
