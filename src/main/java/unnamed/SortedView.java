/*
 * Adapts a plain Comparator to OrderedComparator. compare delegates to the wrapped order, and the
 * less and greater tests pass this view to Comparators.
 */
package unnamed;

import java.util.Comparator;

/**
 * OrderedComparator that compares with the Comparator it was built from.
 */
public final class SortedView<A> implements OrderedComparator<A> {
    private final Comparator<A> order;

    public SortedView(ComparatorFactory factory, Comparator<A> order) {
        this.order = order;
    }

    @Override
    public int compare(A x, A y) {
        return order.compare(x, y);
    }

    @Override
    public boolean isLess(A x, A y) {
        return Comparators.isLess(this, x, y);
    }

    @Override
    public boolean isGreater(A x, A y) {
        return Comparators.isGreater(this, x, y);
    }
}
