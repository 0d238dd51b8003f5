package unnamed;

/**
 * Builds the standard charts.
 */
public final class ChartFactory {

    private ChartFactory() {
    }

    /**
     * A stacked bar chart of the data: one bar per category, made of its series' values, on a
     * category axis and a number axis.
     */
    public static ChartContainer createChart(String title, String categoryAxisLabel, String valueAxisLabel,
            ChartData data, org.jfree.chart.plot.PlotOrientation orientation, boolean legend, boolean tooltips, boolean urls) {
        if (orientation == null) {
            throw new IllegalArgumentException("Null 'orientation' argument.");
        }
        CategoryPlacement categoryAxis = new CategoryPlacement(categoryAxisLabel);
        NumberAxis valueAxis = new NumberAxis(valueAxisLabel);
        StackedBarRenderer renderer = new StackedBarRenderer();
        if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
            renderer.setFallbackLabelPosition(new LabelPosition(RectangleAnchor.OUTSIDE3, TextAnchor.CENTER_LEFT));
        } else {
            renderer.setFallbackLabelPosition(new LabelPosition(RectangleAnchor.OUTSIDE_TOP, TextAnchor.BOTTOM_CENTER));
        }
        org.jfree.chart.plot.CategoryPlot plot = new org.jfree.chart.plot.CategoryPlot(data, categoryAxis, valueAxis, renderer);
        plot.setOrientation(orientation);
        return new ChartContainer(title, ChartTitle.DEFAULT_FONT, plot, legend);
    }
}
