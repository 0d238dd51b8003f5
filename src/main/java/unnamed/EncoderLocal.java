package unnamed;

/**
 * The hasher of the calling thread, for BenchmarkResultSerializer; each thread gets a new one.
 */
public final class EncoderLocal extends ThreadLocal<Digest> {
    public EncoderLocal(BenchmarkResultSerializer serializer) {
    }

    @Override
    protected Digest initialValue() {
        return new DefaultHasher();
    }
}
