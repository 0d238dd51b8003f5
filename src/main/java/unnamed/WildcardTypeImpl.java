/*
 * Keeps private copies of the bounds and hands out fresh copies from the getters, so no caller can
 * change them; equality compares any WildcardType's getters element by element, and the hash
 * combines both arrays' hashes.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * A wildcard such as "? extends Number" or "? super Integer"; equal to any WildcardType with the
 * same bounds.
 */
final class WildcardTypeImpl implements WildcardType, Serializable {
    private final Type[] upperBounds;
    private final Type[] lowerBounds;

    /**
     * Both arrays are cloned, so later writes to the caller's arrays leave this wildcard
     * unchanged.
     */
    WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        this.upperBounds = upperBounds.clone();
        this.lowerBounds = lowerBounds.clone();
    }

    @Override
    public Type[] getUpperBounds() {
        return upperBounds.clone();
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBounds.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WildcardType
                && Arrays.equals(upperBounds, ((WildcardType) o).getUpperBounds())
                && Arrays.equals(lowerBounds, ((WildcardType) o).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(lowerBounds) ^ Arrays.hashCode(upperBounds);
    }

    @Override
    public String toString() {
        // A lower bound takes precedence, so upper {Object} with lower {Integer} prints "? super
        // Integer"; an empty upper array or an Object upper bound prints plain "?".
        if (lowerBounds.length > 0) {
            return "? super " + lowerBounds[0].getTypeName();
        } else if (upperBounds.length == 0 || upperBounds[0] == Object.class) {
            return "?";
        }
        return "? extends " + upperBounds[0].getTypeName();
    }
}
