/*
 * Walks a CustomMap through HashIterator's nextEntry and returns each entry's value instead of the
 * entry.
 */
package unnamed;

import java.util.Iterator;

final class ValueIterator extends HashIterator
                                       implements Iterator {

  final CustomMap table;

  ValueIterator(final CustomMap table) {
    super(table);
    this.table = table;
  }

  @Override
  public Object next() {
    return super.nextEntry().getValue();
  }
}
