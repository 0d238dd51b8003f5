package unnamed;

/**
 * Counts the live values of a {@link WeakValueMap} into count[0]; returns null so the walk goes on.
 */
class SizeCounter implements Transformer {
    private final WeakValueMap owner;
    private final int[] count;

    SizeCounter(WeakValueMap owner, int[] count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public Object apply(Object value) {
        count[0]++;
        return null;
    }
}
