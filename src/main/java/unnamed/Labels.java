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
        return boundsOf(data, includeInterval, true);
    }

    /**
     * The smallest range holding every y value of the data, or null when there is none; with
     * includeInterval the start and end y values of each item are taken instead.
     */
    public static ToolTip overrideOf(HeightField data, boolean includeInterval) {
        return boundsOf(data, includeInterval, false);
    }

    /** The range of the x values (domain) or else the y values, as styleOf and overrideOf give it. */
    private static ToolTip boundsOf(HeightField data, boolean includeInterval, boolean domain) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int series = 0; series < data.getSeriesCount(); series++) {
            for (int item = 0; item < data.indexOf(series); item++) {
                double low;
                double high;
                if (!includeInterval) {
                    low = domain ? data.valueAt(series, item) : data.gradientAt(series, item);
                    high = low;
                } else if (domain) {
                    low = data.getStartDomainValue(series, item);
                    high = data.getEndDomainValue(series, item);
                } else {
                    low = data.getStartRangeValue(series, item);
                    high = data.getEndRangeValue(series, item);
                }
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
