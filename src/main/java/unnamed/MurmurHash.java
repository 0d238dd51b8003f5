package unnamed;

/**
 * Hashes a sequence of elements. hashOf runs a HashAccumulator over the elements into four
 * counters. It then seeds a value with the third counter and the seed, folds the other three
 * counters in with combine using the first three entries of the two key tables, and mixes the
 * result with finalizeHash. The static initializer creates the single instance, whose constructor
 * stores itself in instance. It then builds each 23-entry key table by iterating NextIntFunction
 * from seedA's value and PrevIntFunction from seedB's value.
 */
public final class MurmurHash {
    public static MurmurHash instance = null;
    private final int[] primaryKeys;
    private final int[] secondaryKeys;

    static {
        new MurmurHash();
    }

    private MurmurHash() {
        instance = this;
        this.primaryKeys = (int[]) EmptySequences.INSTANCE.iterate(NumberUtils.boxInteger(-1789642873), new NextIntFunction()).takeFirst(23).aggregate(ServiceRegistry.INSTANCE.getObjectProvider4());
        this.secondaryKeys = (int[]) EmptySequences.INSTANCE.iterate(NumberUtils.boxInteger(718793509), new PrevIntFunction()).takeFirst(23).aggregate(ServiceRegistry.INSTANCE.getObjectProvider4());
    }

    public int xorSeed(int seed) {
        return 0x971e137b ^ seed;
    }

    public int combine(int current, int term, int pk, int sk) {
        // Products and sums are plain int arithmetic and wrap modulo 2^32 instead of overflowing.
        return ((Integer.rotateLeft(term * pk, 11) * sk) ^ current) * 3 + 1390208809;
    }

    public int finalizeHash(int hash) {
        // Each xor with a right-shifted copy folds high bits into low ones, and each multiply
        // spreads them upward again. An input of 0 stays 0 through every step.
        int val1 = (-2048144789) * (hash ^ (hash >>> 16));
        int val2 = (-1028477387) * (val1 ^ (val1 >>> 13));
        return val2 ^ (val2 >>> 16);
    }

    public int getPrimaryKeys()[] {
        return this.primaryKeys;
    }

    public int getSecondaryKeys()[] {
        return this.secondaryKeys;
    }

    public <T> int hashOf(Builder<T> elements, int seed) {
        IntRef value1 = new IntRef(0);
        IntRef value2 = new IntRef(0);
        IntRef value3 = new IntRef(0);
        // value4 starts at 1 and the other three at 0, before the accumulator updates them.
        IntRef value4 = new IntRef(1);
        HashAccumulator consumer = new HashAccumulator(value1, value2, value3, value4);
        elements.seq().foreach(consumer);
        // folds the accumulated values into one hash, one key pair per step
        int result = xorSeed(value3.value * seed);
        // Each combine step uses a different index of both key tables, so the counters are mixed
        // with distinct keys in a fixed order.
        int result2 = combine(result, value1.value, getPrimaryKeys()[0], getSecondaryKeys()[0]);
        int result3 = combine(result2, value2.value, getPrimaryKeys()[1], getSecondaryKeys()[1]);
        int result4 = combine(result3, value4.value, getPrimaryKeys()[2], getSecondaryKeys()[2]);
        return finalizeHash(result4);
    }

    public int mixA(int in) {
        // mixA and mixB share the form 5 * in plus a constant, which also wraps on overflow.
        return (5 * in) + 2071795100;
    }

    public int mixB(int in) {
        return (5 * in) + 1808688022;
    }

    public int seedA() {
        return -1789642873;
    }

    public int seedB() {
        return 718793509;
    }
}
