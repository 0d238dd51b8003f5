/*
 * Lays out the category axis of a chart and draws it. The axis length is split into lower and
 * upper end margins, equal bands for the categories, and equal gaps that share the category
 * margin. drawAnnotation reserves space on one side for the tick labels and the axis label.
 * drawLabelAt draws the labels at the middle of each band, moves the cursor outward past them and
 * then draws the axis label. Both methods make one tick per column key of the plot's first dataset
 * through createEntities.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The category axis: splits its length into one band per category, with margins at both ends
 * and between categories, and labels each band with its category key.
 */
public class CategoryPlacement extends AbstractLabelStyle {

    /**
     * The margins are fractions of the axis length; by default 5 percent is left at each end and
     * 20 percent of the rest is shared between the gaps.
     */
    private double lowerMargin = 0.05;

    private double upperMargin = 0.05;

    private double categoryMargin = 0.2;

    public CategoryPlacement() {
        this(null);
    }

    public CategoryPlacement(String label) {
        super(label);
    }

    public double getLowerMargin() {
        return this.lowerMargin;
    }

    public double getUpperMargin() {
        return this.upperMargin;
    }

    public double getCategoryMargin() {
        return this.categoryMargin;
    }

    /**
     * Shows or hides the axis.
     */
    public void b(boolean visible) {
        setVisible(visible);
    }

    private static double start(Bounds area, Side edge) {
        return Side.isTopOrBottom(edge) ? area.getMinX() : area.getMinY();
    }

    private static double length(Bounds area, Side edge) {
        return Side.isTopOrBottom(edge) ? area.getWidth() : area.getHeight();
    }

    /**
     * The size of one category band without the gap between categories.
     */
    protected double calculateCategorySize(int categoryCount, Bounds area, Side edge) {
        // For a length of 100 and 4 categories, the end margins leave 90. Taking away the category
        // margin leaves 72, so each band is 18. With one category there are no gaps and the band
        // is the full 90; with none, the whole 90 is returned without dividing.
        double available = length(area, edge) * (1 - this.lowerMargin - this.upperMargin);
        if (categoryCount > 1) {
            available = available * (1 - this.categoryMargin);
        }
        return categoryCount > 0 ? available / categoryCount : available;
    }

    protected double calculateCategoryGapSize(int categoryCount, Bounds area, Side edge) {
        if (categoryCount <= 1) {
            return 0.0;
        }
        // Unlike the band size, the gaps are taken from the full length. For a length of 100 and 4
        // categories, each of the 3 gaps is 100 × 0.2 / 3, about 6.67.
        return length(area, edge) * this.categoryMargin / (categoryCount - 1);
    }

    public double getCategoryStart(int category, int categoryCount, Bounds area, Side edge) {
        double size = calculateCategorySize(categoryCount, area, edge);
        double gap = calculateCategoryGapSize(categoryCount, area, edge);
        // Continuing the example, category 1 starts at start + 5 + 1 × (18 + 6.67), about start +
        // 29.67.
        return start(area, edge) + length(area, edge) * this.lowerMargin + category * (size + gap);
    }

    public double getCategoryMiddle(int category, int categoryCount, Bounds area, Side edge) {
        return getCategoryStart(category, categoryCount, area, edge)
                + calculateCategorySize(categoryCount, area, edge) / 2;
    }

    private ChartData getData() {
        // Only a CategoryPlot supplies categories, and only its first dataset (index 0) is read;
        // any other plot gives no data and therefore no ticks.
        return getPlot() instanceof org.jfree.chart.plot.CategoryPlot ? ((org.jfree.chart.plot.CategoryPlot) getPlot()).getDataset(0) : null;
    }

    @Override
    public ReservedSpace drawAnnotation(Graphics2D canvas, org.jfree.chart.plot.Plot plot, Bounds dataArea, Side side,
            ReservedSpace state) {
        if (state == null) {
            state = new ReservedSpace();
        }
        if (!getVisible()) {
            return state;
        }
        // The reserved depth is the largest label extent across the axis (height for top and
        // bottom, width for left and right) plus the insets on that axis, plus the axis label's
        // extent.
        double labelSpace = 0.0;
        if (getShadowVisible()) {
            canvas.setFont(getItemFont());
            Metrics metrics = canvas.getMetrics(getItemFont());
            RectangleInsets insets = getItemInsets();
            for (Object tick : createEntities(canvas, new AxisCursorState(), dataArea, side)) {
                Bounds bounds = LabelDrawer.getTextBounds(((TextLabel) tick).getLabel(), canvas, metrics);
                double size = Side.isTopOrBottom(side)
                        ? bounds.getHeight() + insets.getTop() + insets.getBottom()
                        : bounds.getWidth() + insets.getLeft() + insets.getRight();
                labelSpace = Math.max(labelSpace, size);
            }
        }
        Bounds label = measureLabel(canvas, side);
        state.add(labelSpace + (Side.isTopOrBottom(side) ? label.getHeight() : label.getWidth()), side);
        return state;
    }

    @Override
    public AxisCursorState drawLabelAt(Graphics2D canvas, double cursor, Bounds dataArea, Bounds labelArea,
            Side side, org.jfree.chart.plot.PlotRenderingInfo info) {
        if (!getVisible()) {
            return new AxisCursorState(cursor);
        }
        if (getOutlineVisible()) {
            drawConnector(canvas, cursor, dataArea, side);
        }
        AxisCursorState state = new AxisCursorState(cursor);
        List ticks = createEntities(canvas, state, dataArea, side);
        state.setTicks(ticks);
        double span = 0.0;
        if (getShadowVisible()) {
            canvas.setFont(getItemFont());
            canvas.setPaint(getItemPaint());
            Metrics metrics = canvas.getMetrics(getItemFont());
            RectangleInsets insets = getItemInsets();
            int count = ticks.size();
            for (int i = 0; i < count; i++) {
                CategoryTick tick = (CategoryTick) ticks.get(i);
                // Each label is centred on its band, using the tick count as the category count.
                double middle = getCategoryMiddle(i, count, dataArea, side);
                float x;
                float y;
                if (side == Side.LEFT) {
                    // Each label sits one inset outside the cursor, on the side away from the data
                    // area.
                    x = (float) (cursor - insets.getRight());
                    y = (float) middle;
                } else if (side == Side.RIGHT) {
                    x = (float) (cursor + insets.getLeft());
                    y = (float) middle;
                } else if (side == Side.TOP) {
                    x = (float) middle;
                    y = (float) (cursor - insets.getBottom());
                } else {
                    x = (float) middle;
                    y = (float) (cursor + insets.getTop());
                }
                LabelDrawer.draw(tick.getLabel(), canvas, x, y, tick.getTextAnchor(), tick.getAngle(),
                        tick.getRotationAnchor());
                Bounds bounds = LabelDrawer.getTextBounds(tick.getLabel(), canvas, metrics);
                span = Math.max(span, Side.isTopOrBottom(side)
                        ? bounds.getHeight() + insets.getTop() + insets.getBottom()
                        : bounds.getWidth() + insets.getLeft() + insets.getRight());
            }
        }
        // The cursor moves outward by the deepest label so the axis label is drawn beyond the tick
        // labels.
        if (side == Side.LEFT) {
            state.cursorLeft(span);
        } else if (side == Side.RIGHT) {
            state.cursorRight(span);
        } else if (side == Side.TOP) {
            state.cursorUp(span);
        } else {
            state.cursorDown(span);
        }
        state = drawLabel(getLabel(), canvas, dataArea, labelArea, side, state);
        addEntity(cursor, state, dataArea, side, info);
        return state;
    }

    /**
     * One tick per category (column key) of the plot's data, anchored toward the data area.
     */
    @Override
    public List createEntities(Graphics2D canvas, AxisCursorState state, Bounds area, Side side) {
        List ticks = new ArrayList();
        ChartData data = getData();
        if (data == null) {
            return ticks;
        }
        TextAnchor anchor = Side.tickAnchor(side);
        for (int column = 0; column < data.getColumnCount(); column++) {
            ticks.add(new CategoryTick(data.getColumnKey(column), anchor));
        }
        return ticks;
    }

    @Override
    public void refresh() {
        fireChange();
    }

    /**
     * The tick of one category, labelled with its key.
     */
    public static class CategoryTick extends TextLabel {
        private final Comparable category;

        public CategoryTick(Comparable category, TextAnchor anchor) {
            // The text is String.valueOf of the key, so a null key is labelled "null"; the same
            // anchor is used for the text and the rotation, at angle 0.
            super(String.valueOf(category), anchor, anchor, 0.0);
            this.category = category;
        }
    }
}
