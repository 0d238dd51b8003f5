/*
 * An ArrayList declared as a Set; nothing enforces uniqueness, and the EntrySortedMap argument is
 * discarded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

class ListSet extends ArrayList implements Set {
  private ListSet() { }
  ListSet(EntrySortedMap $outer) { this(); }
}
