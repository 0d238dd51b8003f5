package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The value axis of a category plot: maps values linearly onto its side of the data area and
 * draws ticks at a round step.
 */
public class NumberAxis extends RangeAxis {

    private boolean autoRangeIncludesZero = true;

    public NumberAxis() {
        this(null);
    }

    public NumberAxis(String label) {
        super(label, null);
    }

    /**
     * Sets the tick label paint.
     */
    public void b(Renderable paint) {
        setItemPaint(paint);
    }

    /**
     * Sets the tick label font.
     */
    public void b(Font font) {
        setItemFont(font);
    }

    @Override
    public double calculateLowerValue(double value, Bounds area, Side side) {
        ToolTip range = getRange();
        double lower = range.getLowerBound();
        double upper = range.getUpperBound();
        double min = screenStart(area, side);
        double max = screenEnd(area, side);
        if (isInverted()) {
            return max - (value - lower) / (upper - lower) * (max - min);
        }
        return min + (value - lower) / (upper - lower) * (max - min);
    }

    @Override
    public double calculateUpperValue(double coordinate, Bounds area, Side side) {
        ToolTip range = getRange();
        double lower = range.getLowerBound();
        double upper = range.getUpperBound();
        double min = screenStart(area, side);
        double max = screenEnd(area, side);
        if (isInverted()) {
            return upper - (coordinate - min) / (max - min) * (upper - lower);
        }
        return lower + (coordinate - min) / (max - min) * (upper - lower);
    }

    /** Where the axis starts on screen: the area's left edge, or its bottom edge for a vertical axis. */
    private static double screenStart(Bounds area, Side side) {
        return Side.isTopOrBottom(side) ? area.getMinX() : area.getMaxY();
    }

    /** Where the axis ends on screen: the area's right edge, or its top edge for a vertical axis. */
    private static double screenEnd(Bounds area, Side side) {
        return Side.isTopOrBottom(side) ? area.getMaxX() : area.getMinY();
    }

    /**
     * Fits the range to the data of the plot, with the margins, and with zero when that flag is
     * set. Without data the default range is used.
     */
    @Override
    protected void updateRange() {
        if (!(getPlot() instanceof org.jfree.chart.plot.CategoryPlot)) {
            return;
        }
        ToolTip data = ((org.jfree.chart.plot.CategoryPlot) getPlot()).getDataRange(this);
        if (data == null) {
            setRange(getDefaultRange(), false, false);
            return;
        }
        double lower = data.getLowerBound();
        double upper = data.getUpperBound();
        if (this.autoRangeIncludesZero) {
            lower = Math.min(lower, 0.0);
            upper = Math.max(upper, 0.0);
        }
        double length = upper - lower;
        if (length <= 0.0) {
            length = Math.max(Math.abs(upper), 1.0);
            upper = upper + length / 2;
            lower = this.autoRangeIncludesZero && lower >= 0.0 ? lower : lower - length / 2;
            length = upper - lower;
        }
        if (!(this.autoRangeIncludesZero && lower == 0.0)) {
            lower = lower - length * getLowerMargin();
        }
        if (!(this.autoRangeIncludesZero && upper == 0.0)) {
            upper = upper + length * getUpperMargin();
        }
        setRange(new ToolTip(lower, upper), false, false);
    }

    public void configure() {
        if (isAutoRange()) {
            updateRange();
        }
    }

    @Override
    public AxisCursorState drawLabelAt(Graphics2D canvas, double cursor, Bounds dataArea, Bounds labelArea,
            Side side, org.jfree.chart.plot.PlotRenderingInfo info) {
        if (!getVisible()) {
            AxisCursorState state = new AxisCursorState(cursor);
            state.setTicks(createEntities(canvas, state, dataArea, side));
            return state;
        }
        AxisCursorState state = drawTicks(canvas, cursor, dataArea, dataArea, side);
        state = drawLabel(getLabel(), canvas, dataArea, labelArea, side, state);
        addEntity(cursor, state, dataArea, side, info);
        return state;
    }

    /**
     * Ticks at a round step (1, 2 or 5 times a power of ten) giving at most about one tick per 50
     * units of axis length.
     */
    @Override
    public List createEntities(Graphics2D canvas, AxisCursorState state, Bounds area, Side side) {
        List ticks = new ArrayList();
        ToolTip range = getRange();
        double length = Side.isTopOrBottom(side) ? area.getWidth() : area.getHeight();
        int maxTicks = Math.max(2, (int) (length / 50.0));
        double step = niceStep(range.getLength() / maxTicks);
        if (!(step > 0.0) || Double.isInfinite(step)) {
            return ticks;
        }
        DecimalFormat format = new DecimalFormat(step >= 1.0 ? "0" : "0.########");
        TextAnchor anchor = Side.tickAnchor(side);
        double first = Math.ceil(range.getLowerBound() / step) * step;
        for (double value = first; value <= range.getUpperBound() + step * 1e-9; value += step) {
            double shown = Math.abs(value) < step * 1e-9 ? 0.0 : value;
            ticks.add(new ValueTick(shown, format.format(shown), anchor, anchor, 0.0));
        }
        return ticks;
    }

    private static double niceStep(double raw) {
        if (!(raw > 0.0)) {
            return raw;
        }
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / power;
        double nice;
        if (fraction <= 1.0) {
            nice = 1.0;
        } else if (fraction <= 2.0) {
            nice = 2.0;
        } else if (fraction <= 5.0) {
            nice = 5.0;
        } else {
            nice = 10.0;
        }
        return nice * power;
    }

    @Override
    public void refresh() {
        if (isAutoRange()) {
            updateRange();
        }
    }
}
