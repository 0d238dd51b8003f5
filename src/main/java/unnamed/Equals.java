/*
 * Declares canEqual, by which a type says whether an object may compare equal to it.
 */
package unnamed;

public interface Equals {

    boolean canEqual(Object object);

}
