/*
 * Long-integer variant of the matrix CPU benchmark. setUp allocates two square long matrices of
 * the base class's size and fills every cell with random longs. runTest repeats a fixed arithmetic
 * loop once per cell, and tearDown drops both matrices. runTest never reads the matrices, so its
 * work depends only on the size.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

/**
 * CPU benchmark on long matrices: fills two square matrices and runs a fixed long loop for every
 * cell. The loop count of 101 is the int benchmark's.
 */
public class LongMatrixBenchmark extends MatrixBenchmarkBase {
    private long checksum;
    private long[][] matrixA;
    private long[][] matrixB;

    public LongMatrixBenchmark() {
        super("benchmark_cpu_matrix_long");
    }

    @Override
    protected void runTest(ExecutionContext context) {
        final int size = getMatrixSize();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                long sum = 0;
                // The inner sum is the same for every cell: k*k+1 summed for k from 0 to 100 gives
                // 338350 + 101 = 338451.
                for (long k = 0; k < 101; k++) {
                    sum += k * k + 1;
                }
                // Each cell overwrites checksum, so after a run it holds 338451.
                checksum = sum;
            }
        }
    }

    protected void fillRow(long[] row) {
        for (int i = 0; i < row.length; i++) {
            row[i] = nextRandomLong();
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        super.tearDown(context);
        matrixA = null;
        matrixB = null;
    }

    @Override
    public void setUp(ExecutionContext context) {
        super.setUp(context);
        matrixA = (long[][]) Array.newInstance(long.class, new int[]{getMatrixSize(), getMatrixSize()});
        matrixB = (long[][]) Array.newInstance(long.class, new int[]{getMatrixSize(), getMatrixSize()});
        for (int row = 0; row < getMatrixSize(); row++) {
            fillRow(matrixA[row]);
            fillRow(matrixB[row]);
        }
    }
}
