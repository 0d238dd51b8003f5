/*
 * Iterator base whose remove always throws UnsupportedOperationException; being final, subclasses
 * cannot override it.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
