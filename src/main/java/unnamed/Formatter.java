package unnamed;

public interface Formatter {

    /**
     * The label of the row (series) at the index, or null for none.
     */
    String formatLabel(ChartData data, int row);

    /**
     * The label of the item at the row and column, or null for none.
     */
    String formatValue(ChartData data, int row, int column);

    /**
     * The label of the column (category) at the index, or null for none.
     */
    String formatAxis(ChartData data, int column);

    default String generateLabel(ChartData data, int row, int column) {
        return formatValue(data, row, column);
    }
}
