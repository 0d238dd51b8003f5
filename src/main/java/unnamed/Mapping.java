/*
 * Immutable pair of two values. first, key and getKey all return the first value; second, value
 * and getValue return the second. equals and hashCode cover both values and allow nulls, so equal
 * pairs hash alike and can serve as map keys.
 */
package unnamed;

import java.io.Serializable;

/**
 * A pair of two values.
 */
public final class Mapping<T1, T2> implements Pair<T1, T2>, Serializable {
    private final T1 _1;
    private final T2 _2;

    public Mapping(T1 _1, T2 _2) {
        this._1 = _1;
        this._2 = _2;
    }

    @Override
    public T1 first() {
        return _1;
    }

    @Override
    public T2 second() {
        return _2;
    }

    @Override
    public String toString() {
        return "(" + _1 + "," + _2 + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another Mapping can be equal; other Pair implementations never are.
        if (!(other instanceof Mapping)) return false;
        Mapping<?, ?> that = (Mapping<?, ?>) other;
        return java.util.Objects.equals(_1, that._1) && java.util.Objects.equals(_2, that._2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(_1, _2);
    }

    public T1 key() {
        return _1;
    }

    public T2 value() {
        return _2;
    }

    public T1 getKey() {
        return _1;
    }

    public T2 getValue() {
        return _2;
    }
}
