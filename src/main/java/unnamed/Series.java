/*
 * A sampleable series indexed by integer pairs, giving values, gradients and bounds.
 */
package unnamed;

public interface Series extends Sampleable {
    double valueAt(int p0, int p1);

    int indexOf(int p0);

    SortOrder getBounds();

    double gradientAt(int p0, int p1);
}
