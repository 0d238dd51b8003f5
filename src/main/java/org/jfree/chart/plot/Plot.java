package org.jfree.chart.plot;

import unnamed.AxisLocation;
import unnamed.Side;

/**
 * The base of plots. Holds how an axis location turns into the edge the axis is drawn on.
 */
public abstract class Plot {

    protected Plot() {
    }

    /** The edge for a domain axis at the location, for a plot of the orientation. */
    public static Side resolveDomainAxisLocation(AxisLocation location, PlotOrientation orientation) {
        if (location == null) {
            throw new IllegalArgumentException("Null 'location' argument.");
        }
        if (orientation == null) {
            throw new IllegalArgumentException("Null 'orientation' argument.");
        }
        Side result = null;
        if (location == AxisLocation.TOP_OR_RIGHT) {
            if (orientation == PlotOrientation.HORIZONTAL) {
                result = Side.RIGHT;
            } else if (orientation == PlotOrientation.VERTICAL) {
                result = Side.TOP;
            }
        } else if (location == AxisLocation.TOP_OR_LEFT) {
            if (orientation == PlotOrientation.HORIZONTAL) {
                result = Side.LEFT;
            } else if (orientation == PlotOrientation.VERTICAL) {
                result = Side.TOP;
            }
        } else if (location == AxisLocation.BOTTOM_OR_RIGHT) {
            if (orientation == PlotOrientation.HORIZONTAL) {
                result = Side.RIGHT;
            } else if (orientation == PlotOrientation.VERTICAL) {
                result = Side.BOTTOM;
            }
        } else if (location == AxisLocation.BOTTOM_OR_LEFT) {
            if (orientation == PlotOrientation.HORIZONTAL) {
                result = Side.LEFT;
            } else if (orientation == PlotOrientation.VERTICAL) {
                result = Side.BOTTOM;
            }
        }
        return result;
    }

    /** The edge for a range axis at the location: the domain edge for the other orientation. */
    public static Side resolveRangeAxisLocation(AxisLocation location, PlotOrientation orientation) {
        Side result = resolveDomainAxisLocation(location, orientation == PlotOrientation.HORIZONTAL ? PlotOrientation.VERTICAL : orientation == PlotOrientation.VERTICAL ? PlotOrientation.HORIZONTAL : orientation);
        return result;
    }
}
