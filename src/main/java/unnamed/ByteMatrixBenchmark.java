/*
 * Implements a CPU benchmark that works on byte values. setUp first lets the base class prepare,
 * then allocates two square matrices of the base class's matrix size and fills every row with
 * random bytes. runTest does a fixed byte computation once per cell of that size, and tearDown
 * releases the matrices after the base class's own cleanup.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

/**
 * CPU benchmark on byte matrices: fills two square matrices and runs a fixed byte loop for every
 * cell. The loop count of 77 is the short benchmark's; the byte sum wraps.
 */
public class ByteMatrixBenchmark extends MatrixBenchmarkBase {
    private byte checksum;
    private byte[][] matrixA;
    private byte[][] matrixB;

    public ByteMatrixBenchmark() {
        super("benchmark_cpu_matrix_byte");
    }

    @Override
    protected void runTest(ExecutionContext context) {
        final int size = getMatrixSize();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                byte sum = 0;
                // k is a byte, and the loop ends because 77 stays below the byte maximum of 127.
                for (byte k = 0; k < 77; k++) {
                    // The compound assignment narrows to byte at every step, so the running sum
                    // wraps instead of growing past 127.
                    sum += k * k + 1;
                }
                // The sum depends only on the loop, so every cell stores the same value.
                checksum = sum;
            }
        }
    }

    protected void fillRow(byte[] row) {
        for (int i = 0; i < row.length; i++) {
            row[i] = nextRandomByte();
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        super.tearDown(context);
        // Dropping the references lets the matrices be garbage-collected between runs.
        matrixA = null;
        matrixB = null;
    }

    @Override
    public void setUp(ExecutionContext context) {
        super.setUp(context);
        // Passing both dimensions gives a rectangular size-by-size array whose rows are already
        // allocated, which fillRow needs.
        matrixA = (byte[][]) Array.newInstance(byte.class, new int[]{getMatrixSize(), getMatrixSize()});
        matrixB = (byte[][]) Array.newInstance(byte.class, new int[]{getMatrixSize(), getMatrixSize()});
        for (int row = 0; row < getMatrixSize(); row++) {
            fillRow(matrixA[row]);
            fillRow(matrixB[row]);
        }
    }
}
