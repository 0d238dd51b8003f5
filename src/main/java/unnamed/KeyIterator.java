/*
 * Walks a CustomMap through HashIterator's nextEntry, answering only each entry's key.
 */
package unnamed;

import java.util.Iterator;

final class KeyIterator extends HashIterator implements Iterator {

    KeyIterator(CustomMap map) {
        super(map);
    }

    @Override
    public Object next() {
        return nextEntry().getKey();
    }
}
