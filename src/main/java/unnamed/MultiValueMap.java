/*
 * Map from each key to a list of values, adding one value per call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MultiValueMap<K, V> extends Map<K, List<V>> {

    void addValue(K k, V v);
}
