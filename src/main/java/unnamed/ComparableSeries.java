package unnamed;

import java.util.List;

/**
 * A data series whose values are looked up by Comparable keys.
 *
 */
public interface ComparableSeries extends DataSeries {

    /**
     * Returns the index of the corresponding key.
     *
     * @param key a key.
     *
     * @return an index.
     */
    public int indexOf(Comparable key);

    /**
     * Returns the key that is associated with an index.
     *
     * @param index the index.
     *
     * @return the key.
     */
    public Comparable getKey(int index);

    /**
     * Returns a value from the data series.
     *
     * @param key the key.
     *
     * @return the value.
     */
    public Number getValue(Comparable key);

    /**
     * Returns a list of all the keys in the data series.
     *
     * @return the keys.
     */
    public List getKeys();
}
