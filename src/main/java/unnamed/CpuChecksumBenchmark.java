/*
 * Benchmarks hashing a fixed 16 KB buffer. setUp() prepares the data and a digest-sized output
 * buffer. Each runIteration() resets the digest, hashes the whole buffer and writes the result.
 * tearDown() drops all three.
 */
package unnamed;

import com.renvonix.quadrant.core.BenchmarkSuiteBase;
import com.renvonix.quadrant.core.ExecutionContext;

public class CpuChecksumBenchmark extends BenchmarkSuiteBase<ExecutionContext> {

    private byte[] data;
    private byte[] digestBuffer;
    /**
     * Each thread gets its own Digest. setUp() stores one only for its calling thread, so runIteration()
     * must execute on that thread.
     */
    private ThreadLocal<Digest> hashers = new ThreadLocal<Digest>();

    public CpuChecksumBenchmark() {
        super("benchmark_cpu_checksum", 20, 20);
    }

    @Override
    protected void runIteration(ExecutionContext context) {
        final Digest h = hashers.get();
        h.reset();
        h.update(data, 0, data.length);
        h.digest(digestBuffer, 0);
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        hashers.set(null);
        data = null;
        digestBuffer = null;
    }

    @Override
    protected void setUp(ExecutionContext context) {
        hashers.set(new DefaultHasher());
        data = new byte[16384];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps, so the bytes run 0 to 127 and then -128 to -1, repeating every 256
            // positions.
            data[i] = (byte) i;
        }
        // Sized by the digest's reported length, for the output that runIteration() writes at
        // offset 0.
        digestBuffer = new byte[hashers.get().digestLength()];
    }
}
