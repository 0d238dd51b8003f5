package unnamed;

import java.util.Comparator;

/**
 * Creates {@link OrderedComparator} instances from {@link Comparator}s.
 *
 * @see OrderedComparator
 */
public interface ComparatorFactory {
    /**
     * Returns an {@link OrderedComparator} for the given comparator.
     *
     * @param e base comparator
     * @return ordered comparator for {@code A}
     */
    <A> OrderedComparator<A> sortedView(Comparator<A> e);
}
