package org.jfree.chart.plot;

/**
 * The crosshair search of one drawing. Nothing here starts one (no caller creates this class), so
 * it keeps no item.
 */
public class CrosshairState {
    /** Offers the item at data point (x, y), drawn at (transX, transY). */
    public void updateCrosshairPoint(double x, double y, int domainAxisIndex, int rangeAxisIndex, double transX,
            double transY, PlotOrientation orientation) {
    }
}
