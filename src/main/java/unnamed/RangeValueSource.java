/*
 * Value source that gives low and high values over a half-open index range.
 */
package unnamed;

public interface RangeValueSource extends ValueSource {

    Number getLow(int fromInclusive, int toExclusive);

    Number getHigh(int fromInclusive, int toExclusive);
}
