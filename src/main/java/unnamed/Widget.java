/*
 * Declares no members, so implementing it imposes no methods on a class.
 */
package unnamed;

public interface Widget {
}
