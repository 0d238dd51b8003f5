/*
 * Finds item indices in one series of a Series whose values lie in the interval from x0 to x1.
 * findFirstAbove and findLastBelow each check their arguments, read the item count, then use a
 * binary search when getBounds reports ascending or descending order and a linear scan otherwise.
 * findRange calls both and pairs the results. A series with fewer than two items gives index 0
 * without reading any value.
 */
package unnamed;

public class SeriesIndexFinder {

    public static int findFirstAbove(final Series dataset,
                                     final int seriesIndex,
                                     final double x0,
                                     final double x1) {
        int result = 0;
        if (dataset == null) {
            throw new IllegalArgumentException("Null 'dataset' argument.");
        }
        if (x0 >= x1) {
            throw new IllegalArgumentException("Requires xLow < xHigh.");
        }
        // indexOf serves as the item count; below two items all searching is skipped and 0 is
        // returned.
        final int itemCount = dataset.indexOf(seriesIndex);
        if (itemCount > 1) {
            if (dataset.getBounds() == SortOrder.ASCENDING) {
                final int ubound = itemCount - 1;
                // Ascending: a first value already at or above x0 is the answer, and if even the
                // last value is below x0 the last index is returned as the nearest one.
                if (dataset.valueAt(seriesIndex, 0) >= x0) {
                    result = 0;
                } else if (dataset.valueAt(seriesIndex, ubound) < x0) {
                    result = ubound;
                } else {
                    int lo = 0;
                    int hi = ubound;
                    // Keeps value at lo below x0 and value at hi at or above it, so hi ends as the
                    // first index reaching x0. Example: values 1,3,5,7 with x0=4: mid=1 (3<4) sets
                    // lo=1, mid=2 (5>=4) sets hi=2, result 2.
                    while (hi - lo > 1) {
                        final int mid = (lo + hi) / 2;
                        if (dataset.valueAt(seriesIndex, mid) >= x0) {
                            hi = mid;
                        } else {
                            lo = mid;
                        }
                    }
                    result = hi;
                }
            } else if (dataset.getBounds() == SortOrder.DESCENDING) {
                final int ubound = itemCount - 1;
                // Descending mirror: searches for the first value at or below x1, keeping value at
                // lo above x1 and value at hi not above it.
                if (dataset.valueAt(seriesIndex, 0) <= x1) {
                    result = 0;
                } else if (dataset.valueAt(seriesIndex, ubound) > x1) {
                    result = ubound;
                } else {
                    int lo = 0;
                    int hi = ubound;
                    int mid = (lo + hi) / 2;
                    while (hi - lo > 1) {
                        mid = (lo + hi) / 2;
                        if (dataset.valueAt(seriesIndex, mid) > x1) {
                            lo = mid;
                        } else {
                            hi = mid;
                        }
                        mid = (lo + hi) / 2;
                    }
                    result = hi;
                }
            } else {
                double value;
                int i = 0;
                value = dataset.valueAt(seriesIndex, i);
                // Unsorted: scans forward for the first value inside the interval; if none
                // matches, i ends at itemCount and the clamp below turns that into the last index.
                while (i < itemCount) {
                    if (!(value < x0 || value > x1)) {
                        break;
                    } else if (++i < itemCount) {
                        value = dataset.valueAt(seriesIndex, i);
                    }
                }
                result = Math.min(Math.max(0, i), itemCount - 1);
            }
        }
        return result;
    }

    public static int findLastBelow(final Series dataset,
                                    final int seriesIndex, 
                                    final double x0, 
                                    final double x1) {
        int result = 0;
        if (dataset == null) {
            throw new IllegalArgumentException("Null 'dataset' argument.");
        }
        if (x0 >= x1) {
            throw new IllegalArgumentException("Requires xLow < xHigh.");
        }
        final int itemCount = dataset.indexOf(seriesIndex);
        double value;
        if (itemCount > 1) {
            if (dataset.getBounds() == SortOrder.ASCENDING) {
                final int lb = 0;
                final int ubound = itemCount - 1;
                if (dataset.valueAt(seriesIndex, lb) > x1) {
                    result = 0;
                } else if (dataset.valueAt(seriesIndex, ubound) <= x1) {
                    result = ubound;
                } else {
                    int lo = lb;
                    int hi = ubound;
                    int mid = (lo + hi) / 2;
                    // Keeps value at lo at or below x1 and value at hi above it; once they are
                    // adjacent mid equals lo. Example: 1,3,5,7 with x1=4: mid=1 (3<=4) sets lo=1,
                    // mid=2 (5>4) sets hi=2, mid=1, result 1.
                    while (hi - lo > 1) {
                        if (dataset.valueAt(seriesIndex, mid) <= x1) {
                            lo = mid;
                        } else {
                            hi = mid;
                        }
                        mid = (lo + hi) / 2;
                    }
                    result = mid;
                }
            } else if (dataset.getBounds() == SortOrder.DESCENDING) {
                final int lb = 0;
                final int ubound = itemCount - 1;
                int mid = (lb + ubound) / 2;
                // Descending: a first value below x0 gives 0, and a last value still at or above
                // x0 gives the last index; otherwise the search keeps value at lo at or above x0.
                if (dataset.valueAt(seriesIndex, lb) < x0) {
                    result = 0;
                } else if (dataset.valueAt(seriesIndex, ubound) >= x0) {
                    result = ubound;
                } else {
                    int lo = lb;
                    int hi = ubound;
                    mid = (lo + hi) / 2;
                    while (hi - lo > 1) {
                        if (dataset.valueAt(seriesIndex, mid) >= x0) {
                            lo = mid;
                        } else {
                            hi = mid;
                        }
                        mid = (lo + hi) / 2;
                    }
                    result = mid;
                }
            } else {
                // Unsorted: scans backward for the last value inside the interval; if none
                // matches, i ends at -1 and Math.max turns it into 0.
                int i = itemCount - 1;
                value = dataset.valueAt(seriesIndex, i);
                while (i >= 0) {
                    if (!(value < x0 || value > x1)) {
                        break;
                    } else if (--i >= 0) {
                        value = dataset.valueAt(seriesIndex, i);
                    }
                }
                result = Math.max(i, 0);
            }
        }
        return result;
    }

    public static int[] findRange(final Series dataset, final int seriesIndex, final double x0, final double x1) {
        final int first = findFirstAbove(dataset, seriesIndex, x0, x1);
        final int last = findLastBelow(dataset, seriesIndex, x0, x1);
        // When the first index lies past the last, as when no value falls in the interval, the
        // pair collapses to last and last so the start never exceeds the end.
        return new int[] {first > last ? last : first, last};
    }
}
