/*
 * Marker interface extending KeyedBase that declares no members of its own.
 */
package unnamed;

public interface Keyed2 extends KeyedBase {
}
