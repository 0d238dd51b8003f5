package unnamed;

import com.renvonix.quadrant.core.BenchmarkSuiteBase;
import com.renvonix.quadrant.core.ExecutionContext;

public class MemoryTransferBenchmark extends BenchmarkSuiteBase<ExecutionContext> {
    private byte[] source;
    private byte[] destination;

    public MemoryTransferBenchmark() {
        super("benchmark_memory_transfer", 25, 5);
    }

    @Override
    protected void runIteration(ExecutionContext context) {
        // each single block transfer is likely too fast to be properly measured. so perform it 200 times and
        // measure the total
        for (int i = 0; i < 200; ++i) {
            // Copies all 64 KiB per pass, so one timed run moves 200 × 65,536 = 13,107,200 bytes.
            System.arraycopy(source, 0, destination, 0, source.length);
        }
    }


    @Override
    protected void tearDown(ExecutionContext context) {
        // Drops the buffers between runs so they can be garbage collected.
        source = null;
        destination = null;
    }

    @Override
    protected void setUp(ExecutionContext context) {
        source = new byte[1024 * 64];
        destination = new byte[source.length];

        for (int i = 0; i < source.length; ++i) {
            // The (byte) cast wraps, so the pattern repeats every 256 bytes: index 255 holds -1
            // and index 256 holds 0.
            source[i] = (byte) i;
        }
    }
}
