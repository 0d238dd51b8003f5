package unnamed;

/**
 * A ComparatorFactory whose sorted views are built by SortedViews.
 */
public interface SortedViewSupport extends ComparatorFactory {
}
