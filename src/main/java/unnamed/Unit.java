/*
 * Single unit value; readResolve swaps any deserialized copy for INSTANCE, so identity comparison
 * holds, and VALUE names the same object.
 */
package unnamed;

import java.io.Serializable;

/**
 * The only value of the Unit type.
 */
public final class Unit implements Serializable {
    public static final Unit INSTANCE = new Unit();
    public static final Unit VALUE = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
