/*
 * Marker interface with no members; implementers take on no required methods.
 */
package unnamed;

public interface NameSource {
}
