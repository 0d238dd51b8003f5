/*
 * Wraps one value, which may be null, as the non-empty case of Maybe. It also exposes that value
 * as a one-element product with the prefix Some. Equality and hashing follow the wrapped value, so
 * two instances holding equal values are equal.
 */
package unnamed;

/**
 * An option holding a value.
 */
public final class Some<A> extends Maybe<A> implements Product, SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final A x;

    public Some(A x) {
        this.x = x;
    }

    public A value() {
        return x;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public A get() {
        return x;
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        if (n == 0) {
            return x;
        }
        // Index 0 is the only valid index of a one-element product. Any other index throws, with
        // the index as the message.
        throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
    }

    @Override
    public boolean canEqual(Object that) {
        return that instanceof Some;
    }

    @Override
    public String productPrefix() {
        return "Some";
    }

    @Override
    public String toString() {
        return "Some(" + x + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the prefix together with the value. Arrays.hashCode accepts null elements, so
        // Some(null) can be hashed.
        return java.util.Arrays.hashCode(new Object[]{"Some", x});
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Some)) {
            return false;
        }
        Object y = ((Some<?>) that).x;
        // Null-safe comparison: Some(null) equals only another Some holding null.
        return x == null ? y == null : x.equals(y);
    }
}
