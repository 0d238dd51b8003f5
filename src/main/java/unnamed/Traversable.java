/*
 * Marker interface joining Registrar and ComparableSeries, with no members of its own.
 */
package unnamed;

public interface Traversable extends Registrar, ComparableSeries {
}
