/*
 * Comparable that also declares compare, taking the other value.
 */
package unnamed;

public interface Orderable<A> extends Comparable<A> {
    int compare(A that);
}
