package unnamed;

import java.util.ArrayList;
import java.util.Set;

/***
 * An ArrayList that is also typed as a Set.
 */
class ListSet extends ArrayList implements Set {
  /**
   * Private, so instances can be made only inside this class.
   */
  private ListSet() {}
}
