package unnamed;

/**
 * Makes the legend text of a series of x/y data.
 */
public interface SeriesLabeler {

    String generate(Series dataset, int series);

    /** The series key as text. */
    SeriesLabeler KEY = new KeyLabeler();

    final class KeyLabeler implements SeriesLabeler, java.io.Serializable {
        @Override
        public String generate(Series dataset, int series) {
            return String.valueOf(dataset.getSeriesKey(series));
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof KeyLabeler;
        }

        @Override
        public int hashCode() {
            return KeyLabeler.class.hashCode();
        }
    }
}
