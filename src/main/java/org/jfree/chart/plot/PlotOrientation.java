package org.jfree.chart.plot;

import java.io.Serializable;

/**
 * The orientation of a plot: HORIZONTAL draws the range axis across and bars sideways; VERTICAL
 * draws the range axis upright and bars standing.
 */
public final class PlotOrientation implements Serializable {
    public static final PlotOrientation HORIZONTAL = new PlotOrientation("PlotOrientation.HORIZONTAL");
    public static final PlotOrientation VERTICAL = new PlotOrientation("PlotOrientation.VERTICAL");

    private final String name;

    private PlotOrientation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    private Object readResolve() {
        return HORIZONTAL.name.equals(name) ? HORIZONTAL : VERTICAL;
    }
}
