package unnamed;

import java.util.Map;

/**
 * A hash-based immutable map whose iteration order is that of the entries as
 * provided to the constructor.
 */
final class LD<K, V> extends ImmutableMapBase<K, V> {

  /**
   * The entries in insertion order.
   */
  final transient Map.Entry<K, V>[] a;

  /**
   * Open-addressing table with keys and values interleaved.
   * Keys are in 0, 2, 4, ...
   * Values are in 1, 3, 5, ...
   */
  private final transient Object[] b;

  /**
   * Table size - 1, which is used as a mask to select the slot.
   */
  private final transient int c;

  /**
   * The sum of the keys hashCodes.
   */
  final transient int d;

  /**
   * The entry array is stored as given and defines iteration order. c = size - 1 is used as a bit
   * mask, which reaches every slot only when HashSpreader.tableSize returns a power of two.
   */
  LD(Map.Entry<?, ?>... entries) {

    this.a = (Map.Entry[]) entries;
    int size = HashSpreader.tableSize(entries.length);
    this.b = new Object[2 * size];
    this.c = size - 1;

    int sum = 0;
    for (Map.Entry<K, V> entry : this.a) {
      K key = entry.getKey();
      // A null key throws NullPointerException here.
      int keyHashCode = key.hashCode();
      int row = HashSpreader.spread(keyHashCode);
      // Linear probing moves to the next slot on a collision, wrapping via the mask. It ends only
      // if an empty slot remains, so the table needs more slots than entries.
      while (true) {
        int offset = (row & c) * 2;
        Object candidate = b[offset];
        if (candidate == null) {
          V value = entry.getValue();
          b[offset] = key;
          b[offset + 1] = value;
          // The sum of hash codes wraps on int overflow.
          sum += keyHashCode;
          break;
        } else if (candidate.equals(key)) {
          throw new IllegalArgumentException("duplicate key: " + key);
        }
        row++;
      }
    }
    this.d = sum;
  }

  @Override
  public ImmutableSetBase<Map.Entry<K, V>> entrySet() {
    ImmutableSetBase<Map.Entry<K, V>> es = e;
    return (es == null) ? (e = new ImmutableMapEntrySet<>(this)) : es;
  }

  @Override
  public ImmutableSetBase<K> keySet() {
    ImmutableSetBase<K> ks = f;
    return (ks == null) ? (f = new ImmutableMapKeySet<>(this)) : ks;
  }

  private transient ImmutableSetBase<Map.Entry<K, V>> e;
  private transient ImmutableSetBase<K> f;
  private transient ImmutableCollectionBase<V> g;

  @Override public boolean containsKey(Object key) {
    // True exactly when get returns a non-null value.
    return get(key) != null;
  }

  @Override public boolean containsValue(Object value) {
    if (value == null) {
      return false;
    }
    for (Map.Entry<K, V> entry : a) {
      if (entry.getValue().equals(value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public ImmutableCollectionBase<V> values() {
    ImmutableCollectionBase<V> vs = g;
    return (vs == null) ? (g = new EntryOwner<>(this)) : vs;
  }

  /**
   * A null key yields null. Probing stops at the first empty slot, which is where insertion would
   * have placed the key.
   */
  @Override public V get(Object key) {
    if (key != null) {
      int row = HashSpreader.spread(key.hashCode());
      while (true) {
        int offset = (row & c) * 2;
        Object candidate = b[offset];
        if (candidate == null) {
          break;
        } else if (candidate.equals(key)) {
          @SuppressWarnings("unchecked")
          V value = (V) b[offset + 1];
          return value;
        }
        row++;
      }
    }
    return null;
  }

  @Override public boolean isEmpty() {
    // Always false; the class assumes at least one entry, and toString relies on this by reading
    // a[0].
    return false;
  }

  @Override public int size() {
    return a.length;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder(size() * 16).append('{');
    sb.append(a[0]);
    for (int i = 1; i < a.length; i++) {
      sb.append(", ").append(a[i].toString());
    }
    return sb.append('}').toString();
  }
}
