/*
 * setUp allocates two size-by-size float matrices and fills every row with random floats, and
 * tearDown releases them. runTest walks every cell of a size-by-size grid and runs the fixed float
 * loop for each cell, writing that cell's sum into checksum.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

/**
 * CPU benchmark on float matrices: fills two square matrices and runs a fixed float loop for every
 * cell. The loop count of 40 is the double benchmark's.
 */
public class FloatMatrixBenchmark extends MatrixBenchmarkBase {
    private float checksum;
    private float[][] matrixA;
    private float[][] matrixB;

    public FloatMatrixBenchmark() {
        super("benchmark_cpu_matrix_float");
    }

    @Override
    protected void runTest(ExecutionContext context) {
        final int size = getMatrixSize();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                float sum = 0;
                // k is a float counting 0 through 39, so the sum of k*k+1 is 20540 + 40 = 20580,
                // which every cell reaches.
                for (float k = 0; k < 40; k++) {
                    sum += k * k + 1;
                }
                // The field is overwritten for each cell, so after a run it holds the last cell's
                // sum, 20580.
                checksum = sum;
            }
        }
    }

    protected void fillRow(float[] row) {
        for (int i = 0; i < row.length; i++) {
            row[i] = nextRandomFloat();
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        super.tearDown(context);
        // The matrices are dropped after the base teardown has run, and the next setUp allocates
        // them again.
        matrixA = null;
        matrixB = null;
    }

    @Override
    public void setUp(ExecutionContext context) {
        super.setUp(context);
        // Array.newInstance with two dimensions builds a float[size][size] array whose rows are
        // all allocated, so fillRow can index each row directly.
        matrixA = (float[][]) Array.newInstance(float.class, new int[]{getMatrixSize(), getMatrixSize()});
        matrixB = (float[][]) Array.newInstance(float.class, new int[]{getMatrixSize(), getMatrixSize()});
        for (int row = 0; row < getMatrixSize(); row++) {
            fillRow(matrixA[row]);
            fillRow(matrixB[row]);
        }
    }
}
