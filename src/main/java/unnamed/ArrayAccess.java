package unnamed;

import java.lang.reflect.Array;

/**
 * Runtime support for arrays of any element type (primitive or reference) and for hashing
 * products.
 */
public final class ArrayAccess {
    public static final ArrayAccess INSTANCE = new ArrayAccess();
    public static final ArrayAccess instance = INSTANCE;
    public static final ArrayAccess hasher = INSTANCE;

    private ArrayAccess() {
    }

    /** Element i of the array, boxed when the array is primitive. */
    public Object get(Object array, int i) {
        return Array.get(array, i);
    }

    /** Stores value at slot i, unboxing it when the array is primitive. */
    public void set(Object array, int i, Object value) {
        Array.set(array, i, value);
    }

    public void arrayUpdate(Object array, int i, Object value) {
        set(array, i, value);
    }

    public int length(Object array) {
        return Array.getLength(array);
    }

    public int lengthOf(Object array) {
        return length(array);
    }

    public int arrayLength(Object array) {
        return length(array);
    }

    /**
     * The array as an Object[]: a reference array is returned as it is, a primitive array is
     * copied element by element into boxes.
     */
    public Object[] toObjectArray(Object src) {
        if (src instanceof Object[]) {
            return (Object[]) src;
        }
        int n = length(src);
        Object[] dest = new Object[n];
        for (int i = 0; i < n; i++) {
            dest[i] = get(src, i);
        }
        return dest;
    }

    public Object[] wrap(Object src) {
        return toObjectArray(src);
    }

    public Object[] asParams(Object src) {
        return toObjectArray(src);
    }

    /** Hash of a value where boxed numbers of equal value hash alike; null hashes to 0. */
    public int anyHash(Object x) {
        return HashUtilsOps.elemHashCode(this, x);
    }

    /**
     * Murmur3 hash of a product: its prefix for arity 0, otherwise its elements mixed in order
     * from the product seed and finalized with the arity.
     */
    public int productHash(Product x) {
        int arity = x.productArity();
        if (arity == 0) {
            return x.productPrefix().hashCode();
        }
        int h = 0xcafebabe;
        for (int i = 0; i < arity; i++) {
            h = mix(h, anyHash(x.productElement(i)));
        }
        return avalanche(h ^ arity);
    }

    public int hash(Product x) {
        return productHash(x);
    }

    public int hashOf(Product x) {
        return productHash(x);
    }

    private static int mix(int hash, int data) {
        int k = data * 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        k *= 0x1b873593;
        int h = hash ^ k;
        h = Integer.rotateLeft(h, 13);
        return h * 5 + 0xe6546b64;
    }

    private static int avalanche(int hash) {
        int h = hash;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
