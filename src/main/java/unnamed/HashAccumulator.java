package unnamed;

/**
 * Collects, for each element hash h, the sum, the xor, the count and the product of the non-zero
 * hashes into the given cells.
 */
public final class HashAccumulator<T> extends FunctionBase<T, Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final IntRef sum;
    private final IntRef xor;
    private final IntRef count;
    private final IntRef product;

    public HashAccumulator(IntRef sum, IntRef xor, IntRef count, IntRef product) {
        this.sum = sum;
        this.xor = xor;
        this.count = count;
        this.product = product;
    }

    @Override
    public Object apply(T elem) {
        int h = ArrayAccess.INSTANCE.anyHash(elem);
        sum.value += h;
        xor.value ^= h;
        if (h != 0) {
            product.value *= h;
        }
        count.value += 1;
        return Unit.INSTANCE;
    }
}
