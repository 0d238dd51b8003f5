package unnamed;

/**
 * The digest buffer of the calling thread, for BenchmarkResultSerializer: as long as the digest
 * of that thread's hasher.
 */
public final class BufferLocal extends ThreadLocal<byte[]> {
    private final BenchmarkResultSerializer serializer;

    public BufferLocal(BenchmarkResultSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    protected byte[] initialValue() {
        return new byte[serializer.getEncoders().get().digestLength()];
    }
}
