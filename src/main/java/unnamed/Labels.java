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
}
