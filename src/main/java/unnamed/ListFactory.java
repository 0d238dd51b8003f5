/*
 * Static factory for new empty mutable lists backed by ArrayList; create simply delegates to
 * newList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * New empty mutable lists.
 */
final class ListFactory {
    private ListFactory() {
    }

    public static <E> List<E> newList() {
        return new ArrayList<E>();
    }

    public static <E> List<E> create() {
        return newList();
    }
}
