package org.jfree.chart.plot;

/**
 * The crosshair search of one drawing: the item closest (on screen) to the anchor point, with the
 * axes it was drawn against.
 */
public class a {
    private double anchorX;

    private double anchorY;

    private double distance = Double.POSITIVE_INFINITY;

    private double crosshairX;

    private double crosshairY;

    private int domainAxisIndex;

    private int rangeAxisIndex;

    /** The anchor, in screen space (x across, y down, whatever the plot orientation). */
    public void setAnchor(double x, double y) {
        this.anchorX = x;
        this.anchorY = y;
        this.distance = Double.POSITIVE_INFINITY;
    }

    /**
     * Takes the item at data point (x, y), drawn at (transX, transY), when it lies closer to the
     * anchor than any item so far; transX is along the domain axis, so a horizontal plot swaps it.
     */
    public void updateCrosshairPoint(double x, double y, int domainAxisIndex, int rangeAxisIndex, double transX,
            double transY, k orientation) {
        double screenX = orientation == k.a ? transY : transX;
        double screenY = orientation == k.a ? transX : transY;
        double dx = screenX - this.anchorX;
        double dy = screenY - this.anchorY;
        double d = dx * dx + dy * dy;
        if (d < this.distance) {
            this.crosshairX = x;
            this.crosshairY = y;
            this.domainAxisIndex = domainAxisIndex;
            this.rangeAxisIndex = rangeAxisIndex;
            this.distance = d;
        }
    }

    public double getCrosshairX() {
        return this.crosshairX;
    }

    public double getCrosshairY() {
        return this.crosshairY;
    }

    public int getDomainAxisIndex() {
        return this.domainAxisIndex;
    }

    public int getRangeAxisIndex() {
        return this.rangeAxisIndex;
    }
}
