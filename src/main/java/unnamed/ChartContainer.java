/*
 * Draws a whole chart into a rectangle. It fills the background and insets the area by the
 * padding. Each visible title, and finally the legend, then cuts a strip off one edge of what is
 * left, and the plot gets the remaining rectangle. drawTitle does the cutting: it measures a title
 * against the free space, places it at its side and returns the part it did not take. The order of
 * the titles list is the order in which strips are cut, from the outside in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chart: titles at their edges, an optional legend, and the category plot in the space that
 * is left, on a background paint.
 */
public class ChartContainer implements ChartRenderer {

    private final org.jfree.chart.plot.CategoryPlot plot;

    private final List<TitleBase> titles = new ArrayList<TitleBase>();

    /**
     * Null when the chart was built without a legend. It is drawn after all titles, so it sits
     * inside them.
     */
    private TitleBase legend;

    private boolean antiAlias = true;

    private transient Renderable backgroundPaint = Color.WHITE;

    private RectangleInsets padding = new RectangleInsets(5.0, 5.0, 5.0, 5.0);

    public ChartContainer(String title, Font titleFont, org.jfree.chart.plot.CategoryPlot plot, boolean createLegend) {
        if (plot == null) {
            throw new IllegalArgumentException("Null 'plot' argument.");
        }
        this.plot = plot;
        if (createLegend) {
            TextTitle legendTitle = new TextTitle(plot);
            legendTitle.setPaint(Color.WHITE);
            legendTitle.setPosition(Side.BOTTOM);
            this.legend = legendTitle;
        }
        if (title != null) {
            ChartTitle chartTitle = new ChartTitle(title);
            if (titleFont != null) {
                chartTitle.setFont(titleFont);
            }
            this.titles.add(chartTitle);
        }
    }

    public org.jfree.chart.plot.CategoryPlot getPlot() {
        return this.plot;
    }

    public void setAntiAlias(boolean flag) {
        this.antiAlias = flag;
    }

    /**
     * Null for no background.
     */
    public void setBackgroundPaint(Renderable paint) {
        this.backgroundPaint = paint;
    }

    public void addTitle(TitleBase title) {
        if (title == null) {
            throw new IllegalArgumentException("Null 'title' argument.");
        }
        this.titles.add(title);
    }

    @Override
    public void render(Graphics2D canvas, Bounds area) {
        draw(canvas, area, null);
    }

    /**
     * Draws the background, the titles (then the legend) each taking its room from its edge,
     * and the plot in what remains.
     */
    public void draw(Graphics2D canvas, Bounds area, ChartRenderingInfo info) {
        canvas.setHints(Collections.singletonMap(HintsMap.ANTIALIAS_KEY,
                this.antiAlias ? HintsMap.ANTIALIAS_ON : HintsMap.ANTIALIAS_OFF));
        if (this.backgroundPaint != null) {
            canvas.setPaint(this.backgroundPaint);
            canvas.fill(area);
        }
        // The padding is 5 on each side, so a 400x300 area leaves 390x290, starting at (5, 5), for
        // the titles, legend and plot.
        Bounds remaining = this.padding.inset(area);
        for (TitleBase title : this.titles) {
            if (title.isVisible()) {
                remaining = drawTitle(title, canvas, remaining);
            }
        }
        if (this.legend != null && this.legend.isVisible()) {
            remaining = drawTitle(this.legend, canvas, remaining);
        }
        // With no rendering info, the plot is given null in place of its part of it.
        this.plot.draw(canvas, remaining, info == null ? null : info.getPlot());
    }

    private Bounds drawTitle(TitleBase title, Graphics2D canvas, Bounds area) {
        Side position = title.getPosition();
        Size size;
        Bounds titleArea;
        Bounds rest;
        if (Side.isTopOrBottom(position)) {
            size = title.arrange(canvas, new SizeConstraint(0.0, new ToolTip(0.0, area.getWidth()),
                    ConstraintType.RANGE, 0.0, null, ConstraintType.NONE));
            // The height is capped at the free height, so the rest never gets a negative height.
            // Example: with area y=10 and height 100, a title 20 high at TOP gets a strip at y=10,
            // and the rest is y=30 with height 80. At BOTTOM the strip is at y=90, and the rest
            // keeps y=10 with height 80.
            double height = Math.min(size.getHeight(), area.getHeight());
            double y = position == Side.TOP ? area.getY() : area.getMaxY() - height;
            titleArea = new DoubleRect(area.getX(), y, area.getWidth(), height);
            rest = new DoubleRect(area.getX(), position == Side.TOP ? area.getY() + height : area.getY(),
                    area.getWidth(), area.getHeight() - height);
        } else {
            // Left and right titles are given the free height as a range and any width. A side
            // other than LEFT goes to the right edge.
            size = title.arrange(canvas, new SizeConstraint(0.0, null, ConstraintType.NONE,
                    0.0, new ToolTip(0.0, area.getHeight()), ConstraintType.RANGE));
            double width = Math.min(size.getWidth(), area.getWidth());
            double x = position == Side.LEFT ? area.getX() : area.getMaxX() - width;
            titleArea = new DoubleRect(x, area.getY(), width, area.getHeight());
            rest = new DoubleRect(position == Side.LEFT ? area.getX() + width : area.getX(), area.getY(),
                    area.getWidth() - width, area.getHeight());
        }
        title.draw(canvas, titleArea, null);
        return rest;
    }
}
