/*
 * An unmodifiable set in first-given order. copyOf drops duplicates and keeps each item where it
 * first appeared, while of wraps a single item. Reads go to the wrapped set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set keeping the order in which its elements were first given.
 */
public final class ErrorSet<E> extends AbstractSet<E> implements java.io.Serializable {
    private final Set<E> elements;

    private ErrorSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static <E> ErrorSet<E> copyOf(Iterable<? extends E> items) {
        // LinkedHashSet keeps first-seen order: the items a, b, a give [a, b].
        Set<E> set = new LinkedHashSet<E>();
        for (E item : items) {
            set.add(item);
        }
        return new ErrorSet<E>(set);
    }

    public static <E> ErrorSet<E> of(E item) {
        return new ErrorSet<E>(Collections.singleton(item));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
