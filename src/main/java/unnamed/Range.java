/*
 * Integer bounds together with two indexOf lookups, one by position and one by element.
 */
package unnamed;

public interface Range<A>
{
    int getMin();

    int getMax();

    int indexOf(int position);

    int indexOf(A element);
}
