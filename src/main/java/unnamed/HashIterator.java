/*
 * Walks a segmented hash map's entries backwards. It visits segments from last to first, and
 * within each non-empty segment it visits the table's buckets from the highest index down,
 * following each bucket's chain through the map's strategy. The next entry is prepared one step
 * ahead in nextEntry, so hasNext is just a null check. Nodes for which the strategy reports a null
 * key or value are skipped. remove deletes the last returned key through the map and needs a
 * nextNode call before each use.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

abstract class HashIterator {
  CustomMap.WriteThroughEntry nextEntry;
  CustomMap.WriteThroughEntry lastEntry;
  final CustomMap map;
  int bucketIndex;
  int tableIndex;
  AtomicReferenceArray table;
  Object chainNode;

  HashIterator(CustomMap map)
  {
    this.map = map;
    // tableIndex points at the next segment to load, and bucketIndex -1 means no table is loaded
    // yet. The constructor's advance call therefore goes straight to the last segment and primes
    // nextEntry.
    this.tableIndex = (map.segments.length - 1);
    this.bucketIndex = -1;
    advance();
  }

  public boolean hasNext() {
    return this.nextEntry != null;
  }

  boolean advanceTo(Object objectKey) {
    boolean found = false;

    Object initialized = this.map.strategy.getKey(objectKey);
    Object k = this.map.strategy.getValue(objectKey);

    if ((initialized != null) && (k != null)) {
      this.nextEntry = new CustomMap.WriteThroughEntry(this.map, initialized, k);
      found = true;
    }
    return found;
  }

  final void advance()
  {
    this.nextEntry = null;

    if ((!advanceInChain()) && (!advanceInBucket())) {
      while (this.tableIndex >= 0) {
        CustomMap.Segment segment = this.map.segments[(this.tableIndex--)];

        if (segment.count != 0) {
          this.table = segment.table;
          this.bucketIndex = (this.table.length() - 1);

          if (advanceInBucket()) {
            return;
          }
        }
      }
    }
  }

  boolean advanceInChain()
  {
    Strategy equalizer = this.map.strategy;

    if (this.chainNode != null) {
      this.chainNode = equalizer.getNext(this.chainNode);

      while (this.chainNode != null) {
        if (advanceTo(this.chainNode)) {
          return true;
        }

        this.chainNode = equalizer.getNext(this.chainNode);
      }
    }

    return false;
  }

  boolean advanceInBucket()
  {
    while (this.bucketIndex >= 0) {
      // The post-decrement leaves bucketIndex on the next bucket to visit. The head node is tried
      // first, then the rest of its chain.
      if ((this.chainNode = this.table.get(this.bucketIndex--)) != null) {
        if ((advanceTo(this.chainNode)) || (advanceInChain())) {
          return true;
        }

      }

    }

    return false;
  }

  CustomMap.WriteThroughEntry nextNode() {
    if (this.nextEntry == null) {
      throw new NoSuchElementException();
    }

    this.lastEntry = this.nextEntry;
    advance();
    return this.lastEntry;
  }

  CustomMap.WriteThroughEntry nextEntry() {
    return nextNode();
  }

  public void remove()
  {
    if (this.lastEntry == null) {
      throw new IllegalStateException();
    }

    // Clearing lastEntry makes a second remove without an intervening nextNode throw
    // IllegalStateException.
    this.map.remove(this.lastEntry.getKey());
    this.lastEntry = null;
  }
}
