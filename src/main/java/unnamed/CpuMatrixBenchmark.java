package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

/**
 * CPU benchmark that fills two integer matrices and runs a fixed
 * arithmetic loop for every cell of a size x size grid.
 *
 */
public class CpuMatrixBenchmark extends AbstractBenchmark {

    private static final AppLogger LOG = LogProvider.getLogger(CpuMatrixBenchmark.class);

    private int[][] matrixA;
    private int[][] matrixB;
    private int checksum;

    public CpuMatrixBenchmark() {
        super("benchmark_cpu_matrix_int");
    }

    @Override
    protected void execute(ExecutionContext context) {
        // Fixed arithmetic per cell; the result is kept in a field
        int size = getSize();

        // Runs the inner loop size * size times; with size 0 checksum is left unchanged.
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                int sum = 0;

                // The sum over k from 0 to 100 of k*k + 1 is 338350 + 101 = 338451, whatever the
                // matrices hold.
                for (int k = 0; k < 101; k++) {
                    sum += k * k + 1;
                }

                checksum = sum;
            }
        }
    }

    protected void fillRow(int[] row) {
        for (int i = 0; i < row.length; i++) {
            row[i] = nextValue();
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        // The superclass's tearDown runs before the matrices are dropped.
        super.tearDown(context);
        matrixA = null;
        matrixB = null;
    }

    @Override
    public void setUp(ExecutionContext context) {
        super.setUp(context);

        // Initialize buffers
        int[] dimensionsA = {getSize(), getSize()};
        // Builds a size by size rectangular array of zeros.
        matrixA = (int[][]) Array.newInstance(int.class, dimensionsA);
        int[] dimensionsB = {getSize(), getSize()};
        matrixB = (int[][]) Array.newInstance(int.class, dimensionsB);

        // The rows of A and B alternate, so nextValue values are split between the two matrices in
        // turn.
        for (int row = 0; row < getSize(); row++) {
            fillRow(matrixA[row]);
            fillRow(matrixB[row]);
        }

    }
}
