package unnamed;

/**
 * A data set made of series, each known by a key.
 */
public interface Sampleable extends Registrar {
    int getSeriesCount();

    Comparable getSeriesKey(int series);
}
