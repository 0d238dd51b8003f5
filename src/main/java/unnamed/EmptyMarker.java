/*
 * Class with no members; it carries nothing beyond its type.
 */
package unnamed;

public class EmptyMarker {
}
