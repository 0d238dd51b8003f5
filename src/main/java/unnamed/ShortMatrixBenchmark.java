/*
 * CPU benchmark using short arithmetic. setUp allocates two square short matrices of
 * getMatrixSize() and fills every row with nextRandomShort values. runTest runs a fixed arithmetic
 * loop for each cell index pair. tearDown releases both matrices after the base class tear-down.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

public class ShortMatrixBenchmark extends MatrixBenchmarkBase {
    private short checksum;
    private short[][] matrixA;
    private short[][] matrixB;

    public ShortMatrixBenchmark() {
        super("benchmark_cpu_matrix_short");
    }

    @Override
    protected void runTest(ExecutionContext context) {
        // The size is narrowed to short; both counters are also narrowed after each step.
        short n = (short) getMatrixSize();
        int a = 0;
        while (a < n) {
            int b = 0;
            while (b < n) {
                // Fixed short arithmetic workload per matrix cell.
                short sum = 0;
                int i = 0;
                short k = 0;
                while (i < 77) {
                    sum += k * k + 1;
                    i++;
                    k = (short) i;
                }
                this.checksum = sum;
                b = (short) (b + 1);
            }
            a = (short) (a + 1);
        }
    }

    protected void fillRandom(short[] a) {
        for (int i = 0; i < a.length; i++) {
            a[i] = nextRandomShort();
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        super.tearDown(context);
        // Nulling after super.tearDown drops the references so the matrices can be collected
        // between runs.
        this.matrixA = (short[][]) null;
        this.matrixB = (short[][]) null;
    }

    @Override
    public void setUp(ExecutionContext context) {
        super.setUp(context);
        this.matrixA = (short[][]) Array.newInstance(Short.TYPE, new int[]{getMatrixSize(), getMatrixSize()});
        this.matrixB = (short[][]) Array.newInstance(Short.TYPE, new int[]{getMatrixSize(), getMatrixSize()});
        for (int i = 0; i < getMatrixSize(); i++) {
            fillRandom(this.matrixA[i]);
            fillRandom(this.matrixB[i]);
        }
    }
}
