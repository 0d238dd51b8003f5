package unnamed;

/**
 * Range helpers over chart data.
 */
public final class Labels {
    private Labels() {
    }

    /**
     * The smallest range holding every non-null value, or null when there is none.
     */
    public static ToolTip findRangeBounds(ChartData data) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int row = 0; row < data.getRowCount(); row++) {
            for (int column = 0; column < data.getColumnCount(); column++) {
                Number value = data.getValue(row, column);
                if (value != null && !Double.isNaN(value.doubleValue())) {
                    min = Math.min(min, value.doubleValue());
                    max = Math.max(max, value.doubleValue());
                }
            }
        }
        return min > max ? null : new ToolTip(min, max);
    }

    /**
     * The smallest range holding every x value of the data, or null when there is none; with
     * includeInterval the start and end x values of each item are taken instead.
     */
    public static ToolTip styleOf(HeightField data, boolean includeInterval) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int series = 0; series < data.getSeriesCount(); series++) {
            for (int item = 0; item < data.indexOf(series); item++) {
                double low = includeInterval ? data.getStartDomainValue(series, item) : data.valueAt(series, item);
                double high = includeInterval ? data.getEndDomainValue(series, item) : low;
                if (!Double.isNaN(low)) {
                    min = Math.min(min, low);
                    max = Math.max(max, low);
                }
                if (!Double.isNaN(high)) {
                    min = Math.min(min, high);
                    max = Math.max(max, high);
                }
            }
        }
        return min > max ? null : new ToolTip(min, max);
    }

    /**
     * The smallest range holding every y value of the data, or null when there is none; with
     * includeInterval the start and end y values of each item are taken instead.
     */
    public static ToolTip overrideOf(HeightField data, boolean includeInterval) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int series = 0; series < data.getSeriesCount(); series++) {
            for (int item = 0; item < data.indexOf(series); item++) {
                double low = includeInterval ? data.getStartRangeValue(series, item) : data.gradientAt(series, item);
                double high = includeInterval ? data.getEndRangeValue(series, item) : low;
                if (!Double.isNaN(low)) {
                    min = Math.min(min, low);
                    max = Math.max(max, low);
                }
                if (!Double.isNaN(high)) {
                    min = Math.min(min, high);
                    max = Math.max(max, high);
                }
            }
        }
        return min > max ? null : new ToolTip(min, max);
    }
}
