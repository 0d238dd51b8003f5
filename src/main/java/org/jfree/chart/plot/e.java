package org.jfree.chart.plot;

import unnamed.AxisLocation;
import unnamed.Side;

/**
 * The base of plots. Holds how an axis location turns into the edge the axis is drawn on.
 */
public abstract class e {

    protected e() {
    }

    /** The edge for a domain axis at the location, for a plot of the orientation. */
    public static Side a(AxisLocation location, k orientation) {
        if (location == null) {
            throw new IllegalArgumentException("Null 'location' argument.");
        }
        if (orientation == null) {
            throw new IllegalArgumentException("Null 'orientation' argument.");
        }
        Side result = null;
        if (location == AxisLocation.TOP_OR_RIGHT) {
            if (orientation == k.a) {
                result = Side.RIGHT;
            } else if (orientation == k.b) {
                result = Side.TOP;
            }
        } else if (location == AxisLocation.TOP_OR_LEFT) {
            if (orientation == k.a) {
                result = Side.LEFT;
            } else if (orientation == k.b) {
                result = Side.TOP;
            }
        } else if (location == AxisLocation.BOTTOM_OR_RIGHT) {
            if (orientation == k.a) {
                result = Side.RIGHT;
            } else if (orientation == k.b) {
                result = Side.BOTTOM;
            }
        } else if (location == AxisLocation.BOTTOM_OR_LEFT) {
            if (orientation == k.a) {
                result = Side.LEFT;
            } else if (orientation == k.b) {
                result = Side.BOTTOM;
            }
        }
        return result;
    }

    /** The edge for a range axis at the location: the domain edge for the other orientation. */
    public static Side b(AxisLocation location, k orientation) {
        Side result = a(location, orientation == k.a ? k.b : orientation == k.b ? k.a : orientation);
        return result;
    }
}
