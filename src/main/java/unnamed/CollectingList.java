package unnamed;

import java.util.AbstractList;
import java.util.Map;

/**
 * List facade over a map used as a set; only add and size reflect its contents.
 */
class CollectingList extends AbstractList {
  CollectingList(ReferenceMapConverter owner, Map set) {
    this.owner = owner;
    this.seen = set;
  }

  private final ReferenceMapConverter owner;
  private final Map seen;

  /** Stores the element in the map; returns whether it was already present. */
  @Override
  public boolean add(Object o) {
    return seen.put(o, o)!=null;
  }

  @Override
  public Object get(int i) {
    // Every index yields null; contents live only in the map's keys.
    return null;
  }

  @Override
  public int size() {
    return seen.size();
  }
}
