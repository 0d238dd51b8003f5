package unnamed;

public interface CategorySeriesLabelGenerator {

    /**
     * The label of the series (row) at the index of r.
     */
    String format(ChartData r, int statusCode);

    default String generateSeriesLabel(ChartData data, int series) {
        return format(data, series);
    }
}
