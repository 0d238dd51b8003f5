package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Shared run of indices 0, 1, 2, ... (unsigned shorts): drawing n vertices by index through it
 * draws them in order.
 */
public final class StatsCollector {
    private static final int SIZE = 0x10000;

    private final ShortBuffer indices;

    public StatsCollector() {
        indices = ByteBuffer.allocateDirect(2 * SIZE).order(ByteOrder.nativeOrder()).asShortBuffer();
        for (int i = 0; i < SIZE; i++) {
            indices.put(i, (short) i);
        }
    }

    /** A view of the indices with its own position. */
    public ShortBuffer newRecorder() {
        return indices.duplicate();
    }

    public ShortBuffer getCount() {
        return indices;
    }
}
