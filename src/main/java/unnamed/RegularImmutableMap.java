package unnamed;

import java.util.Map;

/**
 * A hash-based immutable map whose iteration order is that of the entries as
 * provided to the constructor.
 */
final class RegularImmutableMap<K, V> extends ImmutableMapBase<K, V> {

  /**
   * The entries in insertion order.
   */
  final transient Map.Entry<K, V>[] entries;

  /**
   * Open-addressing table with keys and values interleaved.
   * Keys are in 0, 2, 4, ...
   * Values are in 1, 3, 5, ...
   */
  private final transient Object[] table;

  /**
   * Table size - 1, which is used as a mask to select the slot.
   */
  private final transient int mask;

  /**
   * The sum of the keys hashCodes.
   */
  final transient int keySetHashCode;

  /**
   * The entry array is stored as given and defines iteration order. mask = size - 1 is used as a bit
   * mask, which reaches every slot only when HashSpreader.tableSize returns a power of two.
   */
  RegularImmutableMap(Map.Entry<?, ?>... entries) {

    this.entries = (Map.Entry[]) entries;
    int size = HashSpreader.tableSize(entries.length);
    this.table = new Object[2 * size];
    this.mask = size - 1;

    int sum = 0;
    for (Map.Entry<K, V> entry : this.entries) {
      K key = entry.getKey();
      // A null key throws NullPointerException here.
      int keyHashCode = key.hashCode();
      int row = HashSpreader.spread(keyHashCode);
      // Linear probing moves to the next slot on a collision, wrapping via the mask. It ends only
      // if an empty slot remains, so the table needs more slots than entries.
      while (true) {
        int offset = (row & mask) * 2;
        Object candidate = table[offset];
        if (candidate == null) {
          V value = entry.getValue();
          table[offset] = key;
          table[offset + 1] = value;
          // The sum of hash codes wraps on int overflow.
          sum += keyHashCode;
          break;
        } else if (candidate.equals(key)) {
          throw new IllegalArgumentException("duplicate key: " + key);
        }
        row++;
      }
    }
    this.keySetHashCode = sum;
  }

  @Override
  public ImmutableSetBase<Map.Entry<K, V>> entrySet() {
    ImmutableSetBase<Map.Entry<K, V>> es = entrySet;
    return (es == null) ? (entrySet = new ImmutableMapEntrySet<>(this)) : es;
  }

  @Override
  public ImmutableSetBase<K> keySet() {
    ImmutableSetBase<K> ks = keySet;
    return (ks == null) ? (keySet = new ImmutableMapKeySet<>(this)) : ks;
  }

  private transient ImmutableSetBase<Map.Entry<K, V>> entrySet;
  private transient ImmutableSetBase<K> keySet;
  private transient ImmutableCollectionBase<V> values;

  @Override public boolean containsKey(Object key) {
    // True exactly when get returns a non-null value.
    return get(key) != null;
  }

  @Override public boolean containsValue(Object value) {
    if (value == null) {
      return false;
    }
    for (Map.Entry<K, V> entry : entries) {
      if (entry.getValue().equals(value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public ImmutableCollectionBase<V> values() {
    ImmutableCollectionBase<V> vs = values;
    return (vs == null) ? (values = new EntryOwner<>(this)) : vs;
  }

  /**
   * A null key yields null. Probing stops at the first empty slot, which is where insertion would
   * have placed the key.
   */
  @Override public V get(Object key) {
    if (key != null) {
      int row = HashSpreader.spread(key.hashCode());
      while (true) {
        int offset = (row & mask) * 2;
        Object candidate = table[offset];
        if (candidate == null) {
          break;
        } else if (candidate.equals(key)) {
          @SuppressWarnings("unchecked")
          V value = (V) table[offset + 1];
          return value;
        }
        row++;
      }
    }
    return null;
  }

  @Override public boolean isEmpty() {
    // Always false; the class assumes at least one entry, and toString relies on this by reading
    // entries[0].
    return false;
  }

  @Override public int size() {
    return entries.length;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder(size() * 16).append('{');
    sb.append(entries[0]);
    for (int i = 1; i < entries.length; i++) {
      sb.append(", ").append(entries[i].toString());
    }
    return sb.append('}').toString();
  }
}
