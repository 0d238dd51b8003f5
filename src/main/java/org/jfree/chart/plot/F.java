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

    /** Sets the orientation. */
    public void a(k orientation) {
        this.orientation = orientation;
    }

    /** The location of the domain axis. */
    public AxisLocation p() {
        return this.domainAxisLocation;
    }

    /** Sets the location of the domain axis. */
    public void a(AxisLocation location) {
        this.domainAxisLocation = location;
    }

    /** The location of the range axis. */
    public AxisLocation u() {
        return this.rangeAxisLocation;
    }

    /** Sets the location of the range axis. */
    public void b(AxisLocation location) {
        this.rangeAxisLocation = location;
    }

    /** The edge of the domain axis. */
    public Side q() {
        return e.a(this.domainAxisLocation, this.orientation);
    }

    /** The edge of the range axis. */
    public Side v() {
        return e.b(this.rangeAxisLocation, this.orientation);
    }
}
