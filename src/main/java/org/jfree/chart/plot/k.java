package org.jfree.chart.plot;

import java.io.Serializable;

/**
 * The orientation of a plot: a (horizontal) draws the range axis across and bars sideways; b
 * (vertical) draws the range axis upright and bars standing.
 */
public final class k implements Serializable {
    public static final k a = new k("PlotOrientation.HORIZONTAL");
    public static final k b = new k("PlotOrientation.VERTICAL");

    private final String name;

    private k(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    private Object readResolve() {
        return a.name.equals(name) ? a : b;
    }
}
