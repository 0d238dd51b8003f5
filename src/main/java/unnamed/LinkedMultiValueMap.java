/*
 * Map from keys to lists of values that delegates every Map operation to one LinkedHashMap, so
 * iteration follows the order in which keys were first inserted. addValue appends a single value
 * to a key's list and creates a LinkedList the first time the key is seen, while put and putAll
 * replace whole lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An implementation of {@link MultiValueMap} that stores values in a
 * linked list.
 *
 */
public class LinkedMultiValueMap<K, V> implements Serializable, MultiValueMap<K, V> {

    /**
     * Each key maps to the one list object that holds all its values; lists passed in through put
     * are stored as given.
     */
    private final Map<K, List<V>> map;

    public LinkedMultiValueMap() {
        map = new LinkedHashMap<K, List<V>>();
    }

    /**
     * Creates a <code>LinkedMultiValueMap</code> in size equal to <code>initialCapacity</code>.
     *
     * @param initialCapacity size of the <code>LinkedMultiValueMap</code>
     */
    public LinkedMultiValueMap(final int initialCapacity) {
        // The capacity only sizes the backing hash table; the map still starts empty.
        map = new LinkedHashMap<K, List<V>>(initialCapacity);
    }

    @Override
    public List<V> get(final Object key) {
        // Returns null, not an empty list, for a key with no entry.
        return map.get(key);
    }

    @Override
    public List<V> put(final K key, final List<V> value) {
        return map.put(key, value);
    }

      @Override
      public void addValue(final K key, final V value) {
          // Example: addValue("k", 1) then addValue("k", 2) leaves get("k") as [1, 2] in a single
          // list.
          List<V> values = map.get(key);
	      if (values == null) {
	          values = new LinkedList<V>();
	          map.put(key, values);
	      }
	      values.add(value);
	  }

    @Override
    public List<V> remove(final Object key) {
        return map.remove(key);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean containsKey(final Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(final Object value) {
        // Compares against whole value lists, so a single value V matches only if some key's
        // entire list equals it.
        return map.containsValue(value);
    }

    @Override
    public Set<Map.Entry<K, List<V>>> entrySet() {
        // The entry, key and value views returned here and below are backed by the map, so changes
        // made through them change this map.
        return map.entrySet();
    }

    @Override
    public boolean equals(final Object obj) {
        // Equality and hash code are those of the backing map, so this map equals any Map with the
        // same keys and equal lists.
        return map.equals(obj);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public void putAll(final Map<? extends K, ? extends List<V>> arg0) {
        map.putAll(arg0);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public String toString() {
        return map.toString();
    }

    @Override
    public Collection<List<V>> values() {
        return map.values();
    }

}
