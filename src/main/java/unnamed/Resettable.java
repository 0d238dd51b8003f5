/*
 * Contract for an object that has a label and can be reset.
 */
package unnamed;

public interface Resettable {

    String getLabel();

    void reset();
}
