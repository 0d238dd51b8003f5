package unnamed;

/**
 * An ordered list of values (which may be null).
 */
public interface DataSeries {
}
