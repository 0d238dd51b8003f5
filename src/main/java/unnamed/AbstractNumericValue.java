/*
 * Number subtype whose subclasses supply a boolean reading and a raw value object.
 */
package unnamed;

public abstract class AbstractNumericValue extends Number {

    protected abstract boolean computeBoolean();

    public abstract Object value();

}
