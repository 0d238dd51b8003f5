/*
 * Holds the values one drawing pass of a renderer shares: the bar width, an optional array of
 * visible series rows, and the entity tree reached through the rendering info.
 */
package unnamed;

/**
 * Per-drawing state of a renderer: the bar width, the visible series and the entity collection.
 */
public class RenderState {
    private final org.jfree.chart.plot.PlotRenderingInfo info;

    private double barWidth;

    private int[] visibleSeries;

    private Object crosshairState;

    public RenderState(org.jfree.chart.plot.PlotRenderingInfo info) {
        this.info = info;
    }

    /**
     * Returns null unless both the info and its owner exist; otherwise hands back the owner's
     * model.
     */
    public TreeNode getEntities() {
        if (this.info != null && this.info.getOwner() != null) {
            return this.info.getOwner().getModel();
        }
        return null;
    }

    public double getBarWidth() {
        return this.barWidth;
    }

    public void setBarWidth(double width) {
        this.barWidth = width;
    }

    public int getVisibleSeriesCount() {
        // A count of -1 means no visible series array is set, which is different from an empty
        // array.
        return this.visibleSeries == null ? -1 : this.visibleSeries.length;
    }

    /**
     * With no array, the row is returned as is; otherwise it returns the row's position in the
     * array, for example {2, 5} maps row 5 to 1 and row 3 to -1.
     */
    public int getVisibleSeriesIndex(int row) {
        if (this.visibleSeries == null) {
            return row;
        }
        for (int i = 0; i < this.visibleSeries.length; i++) {
            if (this.visibleSeries[i] == row) {
                return i;
            }
        }
        return -1;
    }

    public Object getCrosshairState() {
        return this.crosshairState;
    }
}
